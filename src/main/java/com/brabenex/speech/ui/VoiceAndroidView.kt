package com.brabenex.speech.ui

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brabenex.R

/**
 * [VoiceUI] on the views of the voice_input layout.
 */
class VoiceAndroidView(layout: ConstraintLayout) : VoiceUI {

    private val title: TextView = layout.findViewById(R.id.voiceTitle)
    private val subtitle: TextView = layout.findViewById(R.id.voiceSubtitle)
    private val hint: TextView = layout.findViewById(R.id.voiceHint)
    private val suggestions: TextView = layout.findViewById(R.id.voiceSuggestions)
    private val microphone: VoiceMicrophone = layout.findViewById(R.id.voiceMicrophone)
    private val close: View = layout.findViewById(R.id.voiceClose)

    val microphoneState: VoiceMicrophone.State
        get() = microphone.state

    fun setOnClickListenerClose(listener: () -> Unit) {
        close.setOnClickListener { listener() }
    }

    fun setOnClickMicrophoneListener(listener: () -> Unit) {
        microphone.setOnClickListener { listener() }
    }

    fun setSuggestions(suggestions: Array<String>) {
        this.suggestions.text = suggestions.joinToString("\n")
    }

    fun setSubtitle(text: String) {
        subtitle.text = text
    }

    override fun setHintVisibility(isVisible: Boolean) {
        hint.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setRippleActivity(isActive: Boolean) {
        microphone.isActivated = isActive
    }

    override fun setSuggestionVisibility(isVisible: Boolean) {
        suggestions.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setTitle(title: VoiceUI.Title) {
        this.title.setText(
            when (title) {
                VoiceUI.Title.Listen -> R.string.listening
            }
        )
    }

    override fun setSubtitle(subtitle: VoiceUI.Subtitle) {
        setSubtitle(
            this.subtitle.resources.getString(
                when (subtitle) {
                    VoiceUI.Subtitle.Listen -> R.string.input_subtitle_listening
                }
            )
        )
    }

    override fun setMicrophoneState(state: VoiceMicrophone.State) {
        microphone.state = state
    }
}
