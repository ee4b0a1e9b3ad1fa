package com.brabenex.speech

import com.google.cloud.speech.v1.RecognitionConfig

// audio format used for recording and speech recognition
enum class AudioFormat
(val androidAudioEncoder: Int, // output format used by Android for encoding
    val googleSpeechEncoder: String, // encoding standard used by Google speech service
    val sampleRate: Int, // record sample rate Hz
    val fileExtName: String // file extension name
)
{
    // PCM 16-bit at 8000 Hz; the Android encoding and the Google encoding name must describe the
    // same samples.
    DEFAULT(
        android.media.AudioFormat.ENCODING_PCM_16BIT,
        RecognitionConfig.AudioEncoding.LINEAR16.name,
        8000,
        ".wav"
    );

}
