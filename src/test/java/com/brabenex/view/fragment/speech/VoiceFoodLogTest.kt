/*
 * Runs the voice food log end to end under Robolectric against the stub backend and its speech
 * recognizer. A fake AudioRecord source feeds silence or a loud constant signal into the recorder
 * sheet that SeeAllActionsActivity opens. The helper settle advances the paused Choreographer's
 * clock while real time passes for the background upload. Silence must end on a record-again
 * status. Speech must start ReviewFoodsActivity with the heard text and foods, and confirming
 * there must add one stored log per food. The second test calls the voice log API directly and
 * checks how the stored entry keeps meal type, quantity and measure.
 */
package com.brabenex.view.fragment.speech

import android.Manifest
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.network.ITwinApiService
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.activity.ReviewFoodsActivity
import com.brabenex.view.activity.SeeAllActionsActivity
import com.brabenex.view.fragment.home.logInToDashboard
import com.brabenex.view.fragment.home.tapAsMember
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowChoreographer

/** Voice food log: the member speaks, the speech server's recognizer hears the words, and they reach the review screen. */
@RunWith(TwinTestRunner::class)
class VoiceFoodLogTest {

    @Test
    fun `spoken foods reach the review screen, silence asks to record again`() {
        val email = "asha@member.test"
        logInToDashboard()
        // Sets the words the backend's recognizer returns for this member's next upload.
        TwinTestRunner.backend.speak(email, "2 idli and brown rice")
        // The visualizer draws every frame: frames come only as the clock moves, so idling ends.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(SeeAllActionsActivity::class.java).setup().get()
        // Granting RECORD_AUDIO lets the recorder start without a permission prompt.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)

        // Silence: nothing is uploaded, so nothing is understood.
        record(activity, loud = false)
        val sheet = activity.supportFragmentManager.findFragmentByTag(DashBoardActivity.Tag.Recorder.name)!!.requireView()
        settle { sheet.findViewById<TextView>(R.id.tvSpeechStatus).text.contains("able to understand") }
        assertTrue(sheet.findViewById<TextView>(R.id.tvSpeechStatus).text.contains("Please Record again"))
        sheet.findViewById<Button>(R.id.btnSubmit).performClick()
        // A condition that is never true makes settle run its full 500 ms, giving the sheet time
        // to reset before recording again.
        settle(500) { false }

        // The member speaks: the words and the food go to the review screen.
        record(activity, loud = true)
        val review = shadowOf(activity)
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept
        // rather than read again.
        var started = review.nextStartedActivity
        settle { started = started ?: review.nextStartedActivity; started != null }
        assertEquals(ReviewFoodsActivity::class.java.name, started.component?.className)
        assertEquals("2 idli and brown rice", started.getStringExtra("NLP_TEXT_KEY"))
        // Each food heard as its whole label, two words or one.
        val foods = started.getStringExtra("FOOD_LIST_KEY")!!
        assertTrue(foods, foods.contains("\"foodLabel\":\"Idli\"") && foods.contains("\"foodLabel\":\"Brown rice\""))

        // The member logs what was heard from the review screen.
        val reviewed = Robolectric.buildActivity(ReviewFoodsActivity::class.java, started).setup().get()
        settle { reviewed.findViewById<RecyclerView>(R.id.foodReviewListRv).childCount > 0 }
        // Splitting the stored logs on a label gives one more piece than it has matches, so
        // comparing counts before and after ignores logs left by other tests.
        val logs = { label: String -> TwinTestRunner.backend.stored(email, "foodLogs").split("\"foodLabel\":\"$label\"").size }
        val before = listOf(logs("Idli"), logs("Brown rice"))
        tapAsMember(reviewed.findViewById(R.id.new_review_confirm))
        settle { logs("Brown rice") > before[1] }
        assertEquals(before.map { it + 1 }, listOf(logs("Idli"), logs("Brown rice")))
    }

    @Test
    fun `a voice session's foods reach the server as a plain list`() {
        logInToDashboard()
        val food = JsonObject().apply { addProperty("foodId", 3002); addProperty("quantity", 2.0); addProperty("measure", "piece"); addProperty("mealType", "BREAKFAST") }
        // blockingFirst waits for the call to finish, so the stored logs can be read right after.
        ITwinApiService.create().logVoice(4242, JsonArray().apply { add(food) }).blockingFirst()
        val logs = JsonParser.parseString(TwinTestRunner.backend.stored("asha@member.test", "foodLogs")).asJsonArray.map { it.asJsonObject }
        // single fails unless exactly one stored log carries this voice log id.
        val logged = logs.single { it["voiceFoodLogId"]?.asLong == 4242L }
        assertEquals(listOf("BREAKFAST", "2.0", "piece"), listOf(logged["mealType"].asString, logged["quantity"].asString, logged["measure"].asString))
    }

    private fun record(activity: SeeAllActionsActivity, loud: Boolean) {
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                // The 20 ms sleep makes each read take real time, like a device recorder, so the
                // recording does not finish at once.
                Thread.sleep(20)
                // Loud input writes 0x40 into every odd byte, the high byte of each 16-bit
                // little-endian sample, so each sample is 0x4000; silence leaves every byte zero.
                for (i in offsetInBytes until offsetInBytes + sizeInBytes) audioData[i] = if (loud && i % 2 == 1) 0x40 else 0
                return sizeInBytes
            }
        })
        activity.onVoiceLogClicked("BREAKFAST")
        // Running the pending transactions adds the recorder sheet now, so findFragmentByTag below
        // can find it.
        activity.supportFragmentManager.executePendingTransactions()
        settle(500) { false }
        val sheet = activity.supportFragmentManager.findFragmentByTag(DashBoardActivity.Tag.Recorder.name)!!.requireView()
        // The status button reads "send" while recording, and tapping it stops the recording and
        // uploads it.
        assertEquals("send", sheet.findViewById<Button>(R.id.btnSpeechStatus).text.toString())
        sheet.findViewById<Button>(R.id.btnSpeechStatus).performClick()
    }

    /** Lets the clock, the recording, the upload and the answer run until [done], at most [millis] of real time. */
    private fun settle(millis: Long = 15_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            // Each pass moves the main looper's clock 50 ms and sleeps 50 ms of real time for the
            // recorder and network threads. At the deadline it returns without failing, so callers
            // assert afterward.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }
}
