package com.zallatra.android.platform.repositories

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import com.zallatra.domain.initialization.AppInitializer
import com.zallatra.domain.voice.repository.SoundPoolRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Call sounds: the ringing tone of an outgoing call and the tone when a call ends, played on the
 * voice-call stream from the system's tone generator, so no sound files are needed.
 */
@Singleton
class AndroidSoundPoolRepository @Inject constructor(
    private val context: Context
) : SoundPoolRepository, AppInitializer {

    private val audioManager get() = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var toneGenerator: ToneGenerator? = null

    override suspend fun initialize() {
        tones()
    }

    private fun tones(): ToneGenerator =
        toneGenerator ?: ToneGenerator(AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME)
            .also { toneGenerator = it }

    override fun playRinging() {
        tones().startTone(ToneGenerator.TONE_SUP_RINGTONE)
    }

    override fun playDisconnect() {
        tones().startTone(ToneGenerator.TONE_PROP_PROMPT, DISCONNECT_TONE_MS)
    }

    override fun stopRinging() {
        toneGenerator?.stopTone()
    }

    override fun setToSpeakerPhone() {
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        @Suppress("DEPRECATION")
        audioManager.isSpeakerphoneOn = true
    }

    override fun setToHeadset() {
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        @Suppress("DEPRECATION")
        audioManager.isSpeakerphoneOn = false
    }

    override fun release() {
        toneGenerator?.release()
        toneGenerator = null
    }

    companion object {
        private const val DISCONNECT_TONE_MS = 500
    }
}
