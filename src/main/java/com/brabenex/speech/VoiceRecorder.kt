package com.brabenex.speech

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import kotlin.math.abs

/**
 * Records from the microphone on its own thread and tells [Callback] when the user starts
 * speaking, hands on the audio while they speak, and tells it when they stop.
 */
class VoiceRecorder(private val callback: Callback) {

    abstract class Callback {
        /**
         * Called when the recorder starts hearing voice.
         */
        open fun onVoiceStart() {}

        /**
         * Called with the recorded audio while the recorder hears voice.
         */
        open fun onVoice(data: ByteArray, size: Int) {}

        /**
         * Called when the recorder stops hearing voice.
         */
        open fun onVoiceEnd() {}
    }

    private var audioRecord: AudioRecord? = null
    private var thread: Thread? = null
    private var buffer = ByteArray(0)
    private val lock = Any()

    /**
     * Time the voice was last heard, or [Long.MAX_VALUE] while none is heard.
     */
    private var lastVoiceHeardMillis = Long.MAX_VALUE
    private var voiceStartedMillis = 0L

    /**
     * Sample rate of the recording, valid once [start] has opened the microphone.
     */
    val sampleRate: Int
        get() = audioRecord?.sampleRate ?: 0

    fun start() {
        stop()
        // Without a microphone nothing is recorded.
        audioRecord = createAudioRecord() ?: return
        audioRecord?.startRecording()
        thread = Thread(ProcessVoice()).also { it.start() }
    }

    fun stop() {
        synchronized(lock) {
            dismiss()
            thread?.interrupt()
            thread = null
            audioRecord?.let {
                it.stop()
                it.release()
            }
            audioRecord = null
        }
    }

    /**
     * Ends the current utterance, if any.
     */
    fun dismiss() {
        synchronized(lock) {
            if (lastVoiceHeardMillis != Long.MAX_VALUE) {
                lastVoiceHeardMillis = Long.MAX_VALUE
                callback.onVoiceEnd()
            }
        }
    }

    private fun createAudioRecord(): AudioRecord? {
        for (rate in SAMPLE_RATE_CANDIDATES) {
            val size = AudioRecord.getMinBufferSize(rate, CHANNEL, ENCODING)
            if (size <= 0) continue
            @Suppress("MissingPermission")
            val record = AudioRecord(MediaRecorder.AudioSource.MIC, rate, CHANNEL, ENCODING, size)
            if (record.state == AudioRecord.STATE_INITIALIZED) {
                buffer = ByteArray(size)
                return record
            }
            record.release()
        }
        return null
    }

    private inner class ProcessVoice : Runnable {
        override fun run() {
            while (!Thread.currentThread().isInterrupted) {
                synchronized(lock) {
                    val record = audioRecord ?: return
                    val size = record.read(buffer, 0, buffer.size)
                    if (size <= 0) return
                    val now = System.currentTimeMillis()
                    if (isHearingVoice(buffer, size)) {
                        if (lastVoiceHeardMillis == Long.MAX_VALUE) {
                            voiceStartedMillis = now
                            callback.onVoiceStart()
                        }
                        callback.onVoice(buffer, size)
                        lastVoiceHeardMillis = now
                        if (now - voiceStartedMillis > MAX_SPEECH_LENGTH_MILLIS) end()
                    } else if (lastVoiceHeardMillis != Long.MAX_VALUE) {
                        callback.onVoice(buffer, size)
                        if (now - lastVoiceHeardMillis > SPEECH_TIMEOUT_MILLIS) end()
                    }
                }
            }
        }

        private fun end() {
            lastVoiceHeardMillis = Long.MAX_VALUE
            callback.onVoiceEnd()
        }

        /**
         * 16-bit little-endian samples; voice is any sample louder than the threshold.
         */
        private fun isHearingVoice(buffer: ByteArray, size: Int): Boolean {
            var i = 0
            while (i < size - 1) {
                val sample = (buffer[i + 1].toInt() shl 8) or (buffer[i].toInt() and 0xff)
                if (abs(sample.toShort().toInt()) > AMPLITUDE_THRESHOLD) return true
                i += 2
            }
            return false
        }
    }

    companion object {
        private val SAMPLE_RATE_CANDIDATES = intArrayOf(16000, 11025, 22050, 44100)
        private const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        private const val ENCODING = AudioFormat.ENCODING_PCM_16BIT
        private const val AMPLITUDE_THRESHOLD = 1500
        private const val SPEECH_TIMEOUT_MILLIS = 2000
        private const val MAX_SPEECH_LENGTH_MILLIS = 30 * 1000
    }
}
