/*
 * Records microphone audio and streams it to the speech-to-text server as the body of one
 * multipart POST while recording is still going on. init() opens and starts an AudioRecord, and
 * run() builds the request and enqueues it. The request body's writeTo then pulls buffers from
 * that recorder on OkHttp's thread until stop() releases it, and mLock keeps a read and the
 * release from overlapping. Silence before the first loud buffer is dropped, and everything after
 * it is sent. Failures always go to the VoiceUiCallback, and responses go there unless cancel()
 * was called first.
 */
package com.brabenex.speech

import android.content.Context
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.brabenex.BuildConfig
import com.brabenex.TwinApplication
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink

private const val TAG: String = "StreamingService"

class StreamingService(
    val context: Context,
    val dayIndex: Int,
    val mealType: String,
    val audioFormat: AudioFormat,
    val language: String,
    val sessionId: String,
    val voiceUiCallback: VoiceUiCallback
) {
    /**
     * Set by cancel(). It is only checked when a response arrives, so it does not stop recording
     * or the upload.
     */
    private var isCancel = false

    private val CHANNEL: Int = android.media.AudioFormat.CHANNEL_IN_MONO

    /**
     * Seconds, so 5L * 60L = 300. The same value is applied to every timeout below, and the call
     * timeout spans the whole upload, so a recording streamed longer than this is cut off.
     */
    private val TIMEOUT = 5L * 60L // 5 min timeout for reading audio streaming

    /**
     * Kept as a builder, and run() builds a fresh client from it for each request.
     */
    private val client = OkHttpClient.Builder().apply {
        this.callTimeout(TIMEOUT, TimeUnit.SECONDS)
        this.connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        this.readTimeout(TIMEOUT, TimeUnit.SECONDS)
        this.writeTimeout(TIMEOUT, TimeUnit.SECONDS)
    }

    private val MEDIA_TYPE_MP4 = "audio/mpeg".toMediaType()

    /**
     * Signed 16-bit value of the first sample of the last buffer written to the upload, readable
     * from outside the class.
     */
    var mAmplitude = 0

    private var mRecorder: AudioRecord? = null

    private var mBuffer: ByteArray? = null

    // Amplitude threshold to make a sense of voice
    private val AMPLITUDE_THRESHOLD = 1500

    /**
     * Epoch milliseconds taken at construction and reset by updateStartTime(). calDuration()
     * measures from it.
     */
    private var startTime: Long = Date().time

    /**
     * Guards mRecorder and mBuffer between init() or stop() on the caller's thread and writeTo()
     * on OkHttp's thread.
     */
    private val mLock = Any()

    fun updateStartTime() {
        this.startTime = Date().time
    }

    fun cancel() {
        this.isCancel = true
    }

    fun isCancelled() = isCancel

    /**
     * Whole seconds since startTime, truncated, so 2999 ms gives 2.
     */
    fun calDuration(): Long {
        return (Date().time - startTime) / 1000 // seconds
    }

    /**
     * Must run before the request body is written, or writeTo() finds no recorder and sends an
     * empty file part. The buffer is the smallest size AudioRecord accepts for mono PCM at the
     * configured rate, so each read returns at most that many bytes.
     */
    fun init() {
        synchronized(mLock) {
            val bufferSize: Int =
                AudioRecord.getMinBufferSize(audioFormat.sampleRate, CHANNEL, audioFormat.androidAudioEncoder)
            mBuffer = ByteArray(bufferSize)
            val recorder = AudioRecord(
                MediaRecorder.AudioSource.MIC, audioFormat.sampleRate, CHANNEL,
                audioFormat.androidAudioEncoder, bufferSize
            )
            // start recording
            recorder.startRecording()
            mRecorder = recorder
        }
    }

    /**
     * recorder.stop() is called outside the lock because writeTo() holds the lock while it reads.
     * Releasing and clearing both fields under the lock then ends the writeTo() loop at its next
     * check, which completes the upload body. Calling it before init() or a second time does
     * nothing.
     */
    fun stop() {
        val recorder = mRecorder
        if (recorder != null) {
            try {
                // stop listening
                recorder.stop()
                synchronized(this.mLock) {
                    this.mRecorder?.release()
                    this.mRecorder = null
                    this.mBuffer = null
                }
            } catch (e: Exception) {
                Log.e(TAG, "Exception in stopRecording", e)
            }
        }
    }

    /**
     * True before init() and after stop().
     */
    fun isStopped() = mRecorder == null

    fun run() {
        val prefs = TwinApplication.prefs
        val key = prefs?.authKey

        val audioEncoder = audioFormat.googleSpeechEncoder
        val sampleRate = audioFormat.sampleRate

        val url = "${BuildConfig.SERVER_URL}api/voiceinput/client/foodlog/speechToText?audioEncoding=${audioEncoder}" +
                "&sampleRateHertz=${sampleRate}" +
                "&languageCode=${language}" +
                "&mealType=${mealType}" +
                "&dayIndex=${dayIndex}" +
                "&sessionId=${sessionId}" +
                "&osType=Android"

        // The single file part has no fixed length, and its content is produced live by writeTo()
        // as the microphone delivers data.
        val requestBody =
            MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("audioFile", "foodVoiceInput".plus(audioFormat.fileExtName),
                    object : RequestBody() {
                        // mLastVoiceHeardMillis stays Long.MAX_VALUE until the first loud buffer,
                        // which marks that no voice has been heard yet.
                        private var mVoiceStartedMillis = 0L
                        private var mLastVoiceHeardMillis = Long.MAX_VALUE

                        // "audio/mpeg" carries no charset, so this always returns it with ";
                        // charset=utf-8" appended.
                        override fun contentType(): okhttp3.MediaType? {
                            var contentType: MediaType = MEDIA_TYPE_MP4
                            if (contentType.charset() == null) {
                                contentType = "$contentType; charset=utf-8".toMediaType()
                            }
                            return contentType
                        }

                        // Loops until the thread is interrupted or stop() has cleared the
                        // recorder, and returning ends the body. A buffer is written when it is
                        // loud or when any earlier buffer was loud. Leading silence is therefore
                        // skipped, but pauses and trailing silence after speech are kept.
                        override fun writeTo(sink: BufferedSink) {
                            while (true) {
                                synchronized(mLock) {
                                    if (Thread.currentThread().isInterrupted || mRecorder == null || mBuffer == null) {
                                        return
                                    }
                                    val size: Int = mRecorder!!.read(mBuffer!!, 0, mBuffer!!.size)
                                    val now = System.currentTimeMillis()
                                    if (isHearingVoice(mBuffer!!, size)) {
                                        if (mLastVoiceHeardMillis == Long.MAX_VALUE) {
                                            mVoiceStartedMillis = now
                                        }
                                        onVoice(sink, size)
                                        mLastVoiceHeardMillis = now
                                    } else if (mLastVoiceHeardMillis != Long.MAX_VALUE) {
                                        // The right edge of the voice waveform when user stops talking
                                        onVoice(sink, size)
                                    }
                                }
                            }
                        }

                        // Positive sizes are byte counts and are written. Negative sizes are
                        // AudioRecord error codes and are only logged.
                        private fun onVoice(sink: BufferedSink, size: Int) {
                            if (size > 0){
                                // Little-endian signed sample: byte 1 is the high byte with its
                                // sign kept, and byte 0 is masked to 0..255. For example, bytes
                                // 0x10 and 0xFF give -256 or 16 = -240.
                                mAmplitude = (mBuffer!![1].toInt() shl 8) or (mBuffer!![0].toInt() and 0xff)
                                sink.write(mBuffer!!, 0, size)
                            }
                            else if (size < 0) {
                                Log.e(TAG, "Error on streaming voice file, errorCode=$size")
                            } else {
                                Log.i(TAG, "No voice detected.")
                            }

                        }

                        // Treats the buffer as byte pairs (low, high) and returns true on the
                        // first pair whose magnitude exceeds AMPLITUDE_THRESHOLD. A trailing odd
                        // byte is ignored, and size 0 or less gives false. Example: low 100 and
                        // high -6 give 6 shl 8 = 1536, plus 100 = 1636, which is above 1500.
                        private fun isHearingVoice(buffer: ByteArray, size: Int): Boolean {
                            var i = 0
                            while (i < size - 1) {
                                var s = buffer[i + 1].toInt()
                                // check maximum two magnitude bytes
                                if (s < 0) s = s * -1
                                s = s shl 8
                                s += kotlin.math.abs(buffer[i].toInt())
                                if (s > AMPLITUDE_THRESHOLD) {
                                    return true
                                }
                                i += 2
                            }
                            return false
                        }
                    }).build()

        // The auth key is read from the app preferences at the moment run() is called.
        val request = Request.Builder().header("Authorization", "Basic " + key)
            .url(url)
            .post(requestBody)
            .build()

        // Asynchronous: the body is streamed and the callback runs on an OkHttp thread, so run()
        // returns at once.
        FirebasePerfOkHttpClient.enqueue(client.build().newCall(request), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                voiceUiCallback.postOnFailure(call, e, this@StreamingService)
            }

            override fun onResponse(call: Call, response: Response) {
                // After cancel(), the response is closed here and never reaches the UI callback.
                if (isCancel) {
                    response.close()
                    return
                }
                voiceUiCallback.postOnResponse(call, response, this@StreamingService)
            }
        })
    }
}
