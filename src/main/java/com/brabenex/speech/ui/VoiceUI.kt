package com.brabenex.speech.ui

/**
 * What [VoicePresenter] shows on the voice input screen.
 */
interface VoiceUI {
    enum class Title {
        Listen
    }

    enum class Subtitle {
        Listen
    }

    fun setHintVisibility(isVisible: Boolean)
    fun setRippleActivity(isActive: Boolean)
    fun setSuggestionVisibility(isVisible: Boolean)
    fun setTitle(title: Title)
    fun setSubtitle(subtitle: Subtitle)
    fun setMicrophoneState(state: VoiceMicrophone.State)
}
