/*
 * Checks two binding adapters in a live activity. A ring bound to an Int LiveData takes its
 * progress and stroke colour from the score. A plain view bound to a Boolean LiveData becomes GONE
 * or VISIBLE. Each change sets the LiveData value and then runs the main looper, so the observers
 * have applied it before the assertions.
 */
package com.brabenex.adapter.databinding

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.brabenex.R
import com.brabenex.customview.CircleProgress
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CircleProgressBindingAdaptersTest {

    @Test
    fun scoreRingFillsAndTakesTheColourOfItsBand() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val ring = CircleProgress(activity)
        val caption = View(activity)
        activity.setContentView(ring)
        val score = MutableLiveData<Int>()
        val shown = MutableLiveData<Boolean>()
        ring.setCircleProgressValue(score)
        setVisibleIf(caption, shown)

        score.value = 85
        shown.value = false
        // idleFor advances the looper clock so delayed work for the ring runs before the check. A
        // score of 85 is expected to show as a full ring of 100 in the green band, not as 85.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(100, ring.progress)
        assertEquals(ContextCompat.getColor(activity, R.color.colorGreenProgress), ring.finishedStrokeColor)
        assertEquals(View.GONE, caption.visibility)

        score.value = 50
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(ContextCompat.getColor(activity, R.color.orange_check), ring.finishedStrokeColor)

        // -1 is expected to empty the ring to 0 and turn it red. The plain idle() here runs only
        // work already due.
        score.value = -1
        shown.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, ring.progress)
        assertEquals(ContextCompat.getColor(activity, R.color.colorRed), ring.finishedStrokeColor)
        assertEquals(View.VISIBLE, caption.visibility)
    }
}
