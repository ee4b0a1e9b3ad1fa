/*
 * Declares operations for call ringing and disconnect sounds, speaker or headset output, and
 * release.
 */
package com.zallatra.domain.voice.repository

interface SoundPoolRepository {
    fun playRinging()
    fun playDisconnect()
    fun stopRinging()
    fun setToSpeakerPhone()
    fun setToHeadset()
    fun release()
}
