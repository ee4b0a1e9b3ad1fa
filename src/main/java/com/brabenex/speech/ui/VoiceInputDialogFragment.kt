/*
 * Shows a dialog with a microphone UI that records audio and streams it to a bound SpeechService,
 * while a separate VoiceSpeechRecognizer drives the view's state through a VoicePresenter. onStart
 * binds the service and starts a VoiceRecorder, and onStop stops the recorder and unbinds. Service
 * binding is asynchronous, so recorder callbacks forward audio only once the connection has set
 * speechService. Suggestions are kept in the fragment arguments so onCreate can read them back.
 * onResume sizes the window and starts recognition when autoStart is set.
 */
package com.brabenex.speech.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.brabenex.R
import com.brabenex.speech.SpeechService
import com.brabenex.speech.VoiceRecorder

/**
 * Microphone component
 * Take input from [SpeechService]
 */
class VoiceInputDialogFragment : DialogFragment() {

    /**
     * The fields bundle
     * */
    private enum class Field {
        Suggestions, AutoStart
    }

    /**
     * Auto start of the voice recorder
     * */
    private var autoStart = true

    /**
     * Suggestions shown on [VoiceAndroidView]
     * Also stored in the fragment arguments
     * */
    var suggestions: Array<String>? = null
        /**
         * A vararg String parameter compiles to a String array, so this setter gets its own JVM
         * name to avoid clashing with setSuggestions below.
         */
        @JvmName("setSuggestionsArray")
        set(value) {
            // Creates the arguments bundle on first use so the value is stored with the fragment
            // and can be read back in onCreate.
            if (arguments == null) arguments = Bundle()
            arguments?.putStringArray(Field.Suggestions.name, value)
            field = value
        }

    /**
     * Sets auto start and stores it in the fragment arguments
     * @param value whether recognition starts on resume
     * */
    private fun setAutoStart(value: Boolean) {
        if (arguments == null) arguments = Bundle()
        arguments?.putBoolean(Field.AutoStart.name, value)
        autoStart = value
    }

    /**
     * Sets the suggestions on [VoiceAndroidView]
     * @param suggestions texts
     * @see VoiceAndroidView
     * */
    @Suppress("UNCHECKED_CAST")
    fun setSuggestions(vararg suggestions: String) {
        // The vararg arrives as Array<out String>, so it is cast to fit the property type.
        // Assigning through the property also writes it to the arguments.
        this.suggestions = suggestions as Array<String>
    }

    /**
     * Speech recognizer [VoiceSpeechRecognizer]
     * */
    private lateinit var speechRecognizer: VoiceSpeechRecognizer

    /**
     * SpeechService [SpeechService]
     * Bound service that recognizes the recorded voice
     */
    private var speechService: SpeechService? = null

    private var bound = false

    private var voiceRecorder: VoiceRecorder? = null


    fun start() {
        speechRecognizer.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.VoiceDialogTheme)

        val context = requireContext()
        speechRecognizer = VoiceSpeechRecognizer(context)
        // Assigning through the setter writes the same array back to the arguments. With no stored
        // array, suggestions becomes null.
        suggestions = arguments?.getStringArray(Field.Suggestions.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.voice_input, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layout: ConstraintLayout = requireView().findViewById(R.id.voiceInput)
        val voiceActivityView: VoiceUI = VoiceAndroidView(layout)
        val presenter = VoicePresenter(voiceActivityView)

        (voiceActivityView as VoiceAndroidView).setOnClickListenerClose {
            dismiss()
        }

        // The microphone click toggles recognition. Activated stops it, Deactivated starts it, and
        // any other state ignores the click.
        voiceActivityView.setOnClickMicrophoneListener {
            when (voiceActivityView.microphoneState) {
                VoiceMicrophone.State.Activated -> speechRecognizer.stop()
                VoiceMicrophone.State.Deactivated -> speechRecognizer.start()
                else -> {
                }
            }
        }


        // The suggestions and the listening subtitle are shown only when suggestions exist.
        suggestions?.let { suggestions ->
            voiceActivityView.setSuggestions(suggestions)
            voiceActivityView.setSubtitle(resources.getString(R.string.input_subtitle_listening))
        }

        // The presenter receives recognizer state changes and updates the view.
        speechRecognizer.stateListener = presenter
    }

    override fun onStart() {
        super.onStart()

        val intent = Intent(activity, SpeechService::class.java)

        // bound records whether the bind call succeeded, and stopListening unbinds only when it is
        // true.
        bound = requireActivity().bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE)
        // The recorder starts before the service connects. Until onServiceConnected runs, the
        // null-safe calls in mVoiceCallback drop the audio.
        startVoiceRecorder()
    }

    override fun onStop() {
        stopListening()
        super.onStop()
    }

    private fun stopListening() {
        stopVoiceRecorder()

        // Unbind from the speech service
        if (bound) {
            // Unbinds whenever a bind is outstanding, and clears the reference so later voice
            // callbacks become no-ops.
            requireActivity().unbindService(mServiceConnection)
            bound = false
            speechService = null
        }

    }


    private val mServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(componentName: ComponentName, binder: IBinder) {
            speechService = SpeechService.from(binder)
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            speechService = null
        }

    }

    /**
     * Callback for receiving voice data from [VoiceRecorder].
     */
    private val mVoiceCallback = object : VoiceRecorder.Callback() {

        override fun onVoiceStart() {
            // Recognition starts with the sample rate of the recorder that is capturing the audio.
            speechService?.startRecognizing(voiceRecorder!!.sampleRate)
        }

        override fun onVoice(data: ByteArray, size: Int) {
            speechService?.recognize(data, size)
        }

        override fun onVoiceEnd() {
            speechService?.finishRecognizing()
        }

    }

    private fun startVoiceRecorder() {
        // Any earlier recorder is stopped before it is replaced, so only one captures at a time.
        if (voiceRecorder != null) {
            voiceRecorder?.stop()
        }
        voiceRecorder = VoiceRecorder(mVoiceCallback)
        voiceRecorder?.start()
    }

    private fun stopVoiceRecorder() {
        if (voiceRecorder != null) {
            voiceRecorder?.stop()
            voiceRecorder = null
        }
    }

    override fun onResume() {
        super.onResume()

        // The dialog takes half the screen width and a quarter of its height. For example, a
        // 1080x1920 display gives 540x480.
        val width = (resources.displayMetrics.widthPixels * 0.50).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.25).toInt()

        val window = dialog?.window!!
        window.setLayout(width, height)
        window.setGravity(Gravity.CENTER)

        // Recognition restarts on every resume while autoStart is true, which is the default.
        if (autoStart) start()
    }

    override fun onPause() {
        super.onPause()

        // Nothing is stopped here while the fragment is being removed, because onDestroy then
        // destroys the recognizer.
        if (isRemoving.not()) {
            speechRecognizer.stop()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        speechRecognizer.destroy()
    }
}
