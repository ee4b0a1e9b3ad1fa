package com.brabenex.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.brabenex.R
import com.brabenex.view.fragment.sensors.garmin.faq.page.model.FaqItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListItemFaqBindingTest {

    @Test
    fun layoutInflatesUnderTheAppThemeAndShowsTheBoundItem() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.list_item_faq, null, false)
        val binding = ListItemFaqBindingImpl(null, root)

        binding.faq = FaqItem("How do I pair my watch?", "Open the sensors screen.")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("How do I pair my watch?", binding.question.text.toString())
        assertEquals("Open the sensors screen.", binding.answer.text.toString())

        binding.faq = FaqItem("Second question", "Second answer")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Second question", binding.question.text.toString())
    }
}
