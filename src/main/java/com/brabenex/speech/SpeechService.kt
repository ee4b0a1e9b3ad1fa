package com.brabenex.speech

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.zallatra.logging.TwinLogger
import dagger.android.AndroidInjection
import java.io.ByteArrayOutputStream

/**
 * Bound service that takes the voice that [VoiceRecorder] hears, one utterance at a time: an
 * utterance starts with [startRecognizing], collects audio with [recognize] and ends with
 * [finishRecognizing].
 */
class SpeechService : Service() {

    private val binder = SpeechBinder()

    private val utterance = ByteArrayOutputStream()

    /**
     * Sample rate of the utterance being collected; 0 while none is.
     */
    var sampleRate = 0
        private set

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder = binder

    fun startRecognizing(sampleRate: Int) {
        synchronized(utterance) {
            utterance.reset()
            this.sampleRate = sampleRate
        }
    }

    fun recognize(data: ByteArray, size: Int) {
        synchronized(utterance) {
            // Audio that comes before startRecognizing belongs to no utterance.
            if (sampleRate > 0) utterance.write(data, 0, size)
        }
    }

    fun finishRecognizing() {
        synchronized(utterance) {
            TwinLogger.d { "utterance of ${utterance.size()} bytes at $sampleRate Hz" }
            utterance.reset()
            sampleRate = 0
        }
    }

    private inner class SpeechBinder : Binder() {
        val service: SpeechService
            get() = this@SpeechService
    }

    companion object {
        fun from(binder: IBinder): SpeechService = (binder as SpeechBinder).service
    }
}
