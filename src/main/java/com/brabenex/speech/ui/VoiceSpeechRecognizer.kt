/*
 * Wraps Android's SpeechRecognizer around one free-form recognition intent that is built at
 * construction and reused by every start call. start and stop tell the optional StateListener
 * first and then drive the recognizer. Recognition results go to whichever RecognitionListener the
 * caller set. destroy releases the recognizer.
 */
package com.brabenex.speech.ui

import android.content.Context
import android.content.Intent
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer

class VoiceSpeechRecognizer(
    context: Context,
    private val maxResults: Int = 1,
    private val language: String? = null
) {
    private val speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
    private val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
        putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        // Partial results are requested, so the RecognitionListener can receive interim text
        // before the final results.
        putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, maxResults)
        // EXTRA_LANGUAGE is only added when a language was given; otherwise the recognizer chooses
        // its own.
        language?.let {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, language)
        }
    }
    var stateListener: StateListener? = null

    fun setRecognitionListener(recognitionListener: RecognitionListener) {
        speechRecognizer.setRecognitionListener(recognitionListener)
    }

    fun start() {
        // The listener is told before startListening, so the UI switches to listening even if the
        // recognizer then fails.
        stateListener?.isListening(true)
        speechRecognizer.startListening(intent)
    }

    fun stop() {
        stateListener?.isListening(false)
        speechRecognizer.stopListening()
    }

    fun destroy() {
        try {
            speechRecognizer.destroy()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    interface ResultsListener {
        fun onResults(possibleTexts: Array<String>)
    }

    interface StateListener {
        fun isListening(isListening: Boolean)
    }
}
