/*
 * Turns the recognizer's listening flag into view updates. Starting hides the hint and shows the
 * ripple, suggestions, listen title and subtitle, and the active mic. Stopping only turns off the
 * ripple and the mic, so titles and suggestions stay as they were.
 */
package com.brabenex.speech.ui

class VoicePresenter (
    private val ui: VoiceUI
) : VoiceSpeechRecognizer.StateListener{

    override fun isListening(isListening: Boolean) {
        if (isListening) {
            ui.setHintVisibility(false)
            ui.setRippleActivity(true)
            ui.setSuggestionVisibility(true)
            ui.setTitle(VoiceUI.Title.Listen)
            ui.setSubtitle(VoiceUI.Subtitle.Listen)
            ui.setMicrophoneState(VoiceMicrophone.State.Activated)
        } else {
            ui.setRippleActivity(false)
            ui.setMicrophoneState(VoiceMicrophone.State.Deactivated)
        }
    }
}
