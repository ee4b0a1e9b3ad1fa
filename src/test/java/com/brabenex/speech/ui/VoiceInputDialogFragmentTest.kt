/*
 * Opens VoiceInputDialogFragment over a bare AppCompatActivity and checks its first texts, the
 * microphone toggle and the close button. The microphone gets a silent source, and the shadow
 * application returns a real SpeechService binder for its component, so the fragment's bind
 * succeeds in-process. The main looper is idled after show and after close, so the fragment
 * transactions run before views or the fragment manager are read.
 */
package com.brabenex.speech.ui

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.speech.SpeechService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord

@RunWith(TwinTestRunner::class)
@Config(application = Application::class)
class VoiceInputDialogFragmentTest {

    @Test
    fun listensOnOpenShowsTheSuggestionsAndTheMicrophoneTogglesListening() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // The microphone hears nothing; the speech service is the app's own.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            // Every read reports -1, so the recorder never receives audio.
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean) = -1
        })
        val service = Robolectric.buildService(SpeechService::class.java).get()
        // Any bindService for this component now returns the binder the built service gives from
        // onBind(null).
        shadowOf(activity.application).setComponentNameAndServiceForBindService(
            ComponentName(activity, SpeechService::class.java), service.onBind(null)
        )

        val fragment = VoiceInputDialogFragment()
        // Suggestions are set before show; they appear joined by a newline in the suggestions
        // view.
        fragment.setSuggestions("rice", "dal")
        fragment.show(activity.supportFragmentManager, "voice")
        // Runs the pending show transaction so requireView has a view.
        shadowOf(Looper.getMainLooper()).idle()

        val view = fragment.requireView()
        val microphone = view.findViewById<VoiceMicrophone>(R.id.voiceMicrophone)
        assertEquals("Listening…", view.findViewById<TextView>(R.id.voiceTitle).text.toString())
        assertEquals("Say one of these", view.findViewById<TextView>(R.id.voiceSubtitle).text.toString())
        assertEquals("rice\ndal", view.findViewById<TextView>(R.id.voiceSuggestions).text.toString())
        // Opening alone starts listening; no tap is needed for the Activated state.
        assertEquals(VoiceMicrophone.State.Activated, microphone.state)

        // Each click flips the microphone between Activated and Deactivated.
        microphone.performClick()
        assertEquals(VoiceMicrophone.State.Deactivated, microphone.state)
        microphone.performClick()
        assertEquals(VoiceMicrophone.State.Activated, microphone.state)

        view.findViewById<TextView>(R.id.voiceClose).performClick()
        // Lets the dismiss finish so the "voice" tag no longer resolves to a fragment.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("voice"))
        ShadowAudioRecord.clearSource()
    }
}
