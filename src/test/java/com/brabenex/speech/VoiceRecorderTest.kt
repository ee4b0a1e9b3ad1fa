/*
 * Feeds scripted 16-bit sample chunks through Robolectric's shadow AudioRecord into a
 * VoiceRecorder and checks the callbacks it produces, in order. The record helper installs a
 * source that hands out one queued chunk per read. When the queue is empty, the source releases a
 * latch and returns -1. The test thread waits on that latch and then stops the recorder, so every
 * chunk is played before stop. The source is cleared after each test so it does not carry over to
 * later tests.
 */
package com.brabenex.speech

import android.app.Application
import com.brabenex.TwinTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord

@RunWith(TwinTestRunner::class)
@Config(application = Application::class)
class VoiceRecorderTest {

    /**
     * Logs each callback as a string, in arrival order; voice entries carry the byte count, so a
     * default 64-sample chunk logs "voice 128".
     */
    private class Events : VoiceRecorder.Callback() {
        val log = mutableListOf<String>()
        override fun onVoiceStart() { log += "start" }
        override fun onVoice(data: ByteArray, size: Int) { log += "voice $size" }
        override fun onVoiceEnd() { log += "end" }
    }

    /** 16-bit little-endian samples, all of the one value. */
    private fun chunk(sample: Int, samples: Int = 64) = ByteArray(samples * 2) { i ->
        if (i % 2 == 0) (sample and 0xff).toByte() else (sample shr 8 and 0xff).toByte()
    }

    /** Plays the chunks to the microphone, then ends the recording. */
    private fun record(vararg chunks: ByteArray): Events {
        // Released only by the first read that finds the queue empty, which is after every chunk
        // has been handed out.
        val played = CountDownLatch(1)
        val queue = ArrayDeque(chunks.toList())
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                // The queue is locked because reads come from the recorder while the test thread
                // waits elsewhere on the latch.
                val next = synchronized(queue) { queue.removeFirstOrNull() }
                if (next == null) {
                    played.countDown()
                    return -1
                }
                next.copyInto(audioData, offsetInBytes)
                return next.size
            }
        })
        val events = Events()
        val recorder = VoiceRecorder(events)
        recorder.start()
        // Fails the test if the queue is not drained within five seconds.
        assertTrue(played.await(5, TimeUnit.SECONDS))
        // In the loud case, the "end" entry appears only after this stop, because the trailing
        // quiet chunk does not end the utterance by itself.
        recorder.stop()
        return events
    }

    @After
    fun clearSource() = ShadowAudioRecord.clearSource()

    @Test
    fun loudSpeechOfEitherSignOpensAnUtteranceThatStopEnds() {
        // Both 5000 and -5000 count as loud; the second is written as its two's-complement low and
        // high bytes.
        val events = record(chunk(5000), chunk(-5000), chunk(100))
        // The quiet chunk after the voice still belongs to the utterance until the timeout.
        assertEquals(listOf("start", "voice 128", "voice 128", "voice 128", "end"), events.log)
    }

    @Test
    fun quietAudioIsNoVoice() {
        // Magnitudes up to 1400, either sign, give no callback at all, not even a start or an end.
        assertEquals(emptyList<String>(), record(chunk(100), chunk(-1000), chunk(1400)).log)
    }
}
