/*
 * Drives two binding implementations directly on layouts they are handed. The first sets a plain
 * variable twice and checks that both views follow each item. The second gives the binding an
 * activity as lifecycle owner and a view model, then changes the view model's LiveData and checks
 * the text views. Every change is followed by idling the main looper so the posted rebind runs
 * before the assertion.
 */
package com.brabenex.databinding

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.brabenex.R
import com.brabenex.view.fragment.progress.cgm.viewmodel.CGMInsightViewModel
import com.brabenex.view.fragment.sensors.garmin.faq.page.model.FaqItem
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.metrics.MetricEventTypes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The committed bindings on the data-binding stand-in: views found by their tags, rebinding on change. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommittedBindingsTest {

    @Test
    fun layoutInflatesUnderTheAppThemeAndShowsTheBoundItem() {
        // Inflating under R.style.AppTheme gives the layout the theme attributes it reads.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.list_item_faq, null, false)
        val binding = ListItemFaqBindingImpl(null, root)

        binding.faq = FaqItem("How do I pair my watch?", "Open the sensors screen.")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("How do I pair my watch?", binding.question.text.toString())
        assertEquals("Open the sensors screen.", binding.answer.text.toString())

        // A second item checks that the binding rebinds instead of keeping the first values.
        binding.faq = FaqItem("Second question", "Second answer")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Second question", binding.question.text.toString())
    }

    @Test
    fun aLiveDataChangeShowsOnTheScreenWhileTheOwnerIsStarted() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val binding = DialogCgmInsightBindingImpl(null, LayoutInflater.from(activity).inflate(R.layout.dialog_cgm_insight, null, false))
        // NoMetrics fills the view model's Metrics parameter; all of its methods return Unit, so
        // tracking calls have no effect.
        val viewModel = CGMInsightViewModel(activity, NoMetrics)
        // setup() took the activity to resumed, so observers registered through this owner are
        // active and receive the later LiveData changes.
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.title.value = "Updated glucose level"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Updated glucose level", binding.tvTitle.text.toString())

        viewModel.message.value = "Your readings are in."
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Your readings are in.", binding.tvMessage.text.toString())
    }

    private object NoMetrics : Metrics {
        override fun trackEvent(event: MetricEventTypes, propertiesMap: Map<String, Any?>?) = Unit
        override fun identifyUser(maskedUserId: String, propertiesMap: Map<String, Any?>) = Unit
        override fun trackEventTime(eventType: MetricEventTypes) = Unit
        override fun trackApptentiveEvent(event: MetricEventTypes, propertiesMap: Map<String, Any>?) = Unit
        override fun trackApptentiveCustomDataEvent(event: MetricEventTypes, value: Any) = Unit
        override fun release() = Unit
    }
}
