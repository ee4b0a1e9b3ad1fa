/*
 * Records a spoken meal description in a bottom sheet, streams it through StreamingService and
 * routes the scored result. onResume and the mic button call startVoiceLogView and then
 * startRecording. startRecording replaces any running service, starts a 40 ms amplitude loop on
 * the main thread and schedules a one-minute stop on a background HandlerThread. Pressing "send"
 * stops the service after 200 ms and switches the visualizer to its loading animation, which ends
 * the amplitude loop. The response callback picks retry, coach assist or food review by score, and
 * all of its view changes are posted to the main looper.
 */
package com.brabenex.view.fragment.speech

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.github.zagum.speechrecognitionview.adapters.RecognitionListenerAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brabenex.R
import com.brabenex.TwinApplication
import com.brabenex.base.BaseActivity
import com.brabenex.nutrition.data.FoodNlpDTO
import com.brabenex.speech.AudioFormat
import com.brabenex.speech.StreamingService
import com.brabenex.speech.VoiceUiCallback
import com.brabenex.speech.ui.TwinsRecognitionProgressView
import com.brabenex.util.Utils

import java.io.IOException
import java.util.Calendar
import java.util.Date

import okhttp3.Call
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

private const val TAG = "VoiceLogFragment"

@Suppress("TooManyFunctions", "LargeClass")
class VoiceLogBottomDiaogFragment : BottomSheetDialogFragment() {

    companion object {
        private const val LOG = "VoiceLogFragment"
    }

    /**
     * Main-thread handler that drives the visualizer loop and the hand-off to food review.
     */
    private val uiHandler = Handler(Looper.getMainLooper())
    /**
     * Background handler for the delayed stops: it is created in onCreate and its looper is quit
     * in onDestroy.
     */
    private var bgHandler: Handler? = null
    /**
     * Current recording session: startRecording replaces it, stopRecording stops it, and the
     * visualizer loop reads its amplitude and stopped state.
     */
    private var mStreamingService: StreamingService? = null

    private var recognitionView: TwinsRecognitionProgressView? = null
    private var tvSpeechStatus: TextView? = null
    private var btnSpeechStatus: Button? = null
    private var btnSubmit: Button? = null
    private var tvInstruction: TextView? = null
    private var tvvoiceFormat: TextView? = null

    /**
     * Passed to StreamingService and to mapFoodDatas, and set in onCreateView before any recording
     * can start.
     */
    private var mealType: String = ""
    private var audioFormat = AudioFormat.DEFAULT
    /**
     * Set to true when the loading animation begins, which makes the visualizer loop stop
     * rescheduling itself; written under mUiLock.
     */
    @Volatile private var mLoading: Boolean = false
    private val mUiLock = Any()
    private var permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
    private var startTime = 0L
    /**
     * Regenerated on every onCreateView, so each opening of the sheet streams under a fresh
     * session id.
     */
    private var sessionId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A dedicated thread, so the delayed stop calls run off the main thread.
        val bgHandlerThread = HandlerThread("VoiceBgHandlerThread")
        bgHandlerThread.start()
        bgHandler = Handler(bgHandlerThread.looper)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        sessionId = Utils.getNewSessionId()
        startTime = Date().time
        val rootView = inflater.inflate(R.layout.voice_log_layout, container, false)
        recognitionView = rootView.findViewById<View>(R.id.recognition_view) as TwinsRecognitionProgressView
        tvSpeechStatus = rootView.findViewById<View>(R.id.tvSpeechStatus) as TextView
        btnSpeechStatus = rootView.findViewById<View>(R.id.btnSpeechStatus) as Button
        btnSpeechStatus?.setBackgroundResource(R.drawable.ic_listening_mic)
        btnSubmit = rootView.findViewById<View>(com.brabenex.v2.R.id.btnSubmit) as Button
        tvInstruction = rootView.findViewById<View>(R.id.tvInstruction) as TextView
        tvvoiceFormat = rootView.findViewById<View>(R.id.voiceFormat) as TextView
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val min = Calendar.getInstance().get(Calendar.MINUTE)

        // A non-blank MEAL_TYPE argument wins; otherwise the type is derived from the clock as
        // "hour.minute", e.g. 13:45 gives "13.45".
        mealType = if (arguments?.getString("MEAL_TYPE").isNullOrBlank()) {
            Utils.getMealType("$hour.$min")
        } else {
            arguments?.getString("MEAL_TYPE")!!
        }

        btnSpeechStatus?.setOnClickListener {
            // The button text doubles as state: startVoiceLogView sets "send" while listening, and
            // afterErrorVoiceLogView sets "record" after a failed attempt.
            if (btnSpeechStatus?.text.toString() == "send") {
                tvSpeechStatus?.visibility = View.INVISIBLE
                tvInstruction?.visibility = View.INVISIBLE
                recognitionView?.visibility = View.VISIBLE
                btnSpeechStatus?.visibility = View.INVISIBLE
                // The stop runs 200 ms later on the background thread, while the loading animation
                // starts after 100 ms, so the visualizer switches before the stream closes.
                bgHandler?.postDelayed({
                    stopRecording()
                }, 200)
                visulizerLoading()
            } else {
                startVoiceLogView()
                startRecording()
            }
        }
        // Only afterCompleteVoiceLogView makes this button visible, so closing the sheet is its
        // whole action.
        btnSubmit?.setOnClickListener {
            dismiss()
        }
        return rootView
    }

    private fun startRecording() {
        // Stops any previous service first, so an earlier recording is ended before the new one
        // starts.
        stopRecording()
        visulizerInit()
        // PICK_DATE_KEY must be in the arguments and a saved language must exist, or
        // requireArguments or the !! throws.
        mStreamingService = StreamingService(requireContext(), requireArguments().getInt("PICK_DATE_KEY"),
            mealType, audioFormat, TwinApplication.prefs?.language!!, sessionId,
            object: VoiceUiCallback(requireArguments().getInt("PICK_DATE_KEY")) {
                override fun postOnResponse(call: Call, response: Response, streamingService: StreamingService) {
                    try {
                        // A missing body throws here and falls through to the generic catch below,
                        // which asks the user to record again.
                        val body = response.body!!.string()
                        val jRoot = JSONObject(body)
                        var sentence = jRoot.getString("speechToTextOutput")
                        // The literal text "null" is treated the same as a blank transcript.
                        if(sentence.isBlank() || sentence == "null"){
                            postOnUIThread("We weren’t able to understand. Please Record again. ")
                            return
                        }
                        val foodNlpDTO = createdFoodNlpDTOList(jRoot)

                        val sScore = jRoot.getInt("score")
                        // Each threshold falls back to its default (20 or 80) when prefs or the
                        // stored value is null.
                        val retryThreshold = TwinApplication.prefs?.thresholdRetry ?: 20
                        val reviewThreshold = TwinApplication.prefs?.thresholdReview?: 80
                        Log.i(LOG, "Score is $sScore")
                        Log.d(LOG,"retryScoreThreshold is $retryThreshold; reviewScoreThreshold is $reviewThreshold")
                        // With the defaults, a score of 15 or 20 asks for a retry, 21 to 80 and
                        // any negative score show coach assist, and 81 or more goes to review.
                        if((sScore in 0..retryThreshold)){
                            postOnUIThreadRetry()
                        }else if(sScore <= reviewThreshold){
                            postOnUIThreadAssist()
                        }else {
                            // An empty food list still goes to review, with an apology appended to
                            // the transcript.
                            val content = if (foodNlpDTO.isEmpty()) {
                                "$sentence - Sorry that we cannot find any matching food item."
                            } else {
                                sentence
                            }
                            goToReview(foodNlpDTO, content)
                        }
                    } catch (e: JSONException) {
                        Log.e(LOG, "Failed to parse sentence from platform", e)
                        postOnUIThread("We weren’t able to understand. Please Record again. ")
                    }catch (e: java.lang.Exception) {
                        Log.e(LOG, "Failed on platform callback.", e)
                        postOnUIThread("We weren’t able to understand. Please Record again. ")
                    }
                }

                override fun postOnFailure(call: Call, e: IOException, streamingService: StreamingService) {
                    Log.e(LOG, "Failed to get result from Platform.", e)
                    // Without a context the resource string cannot be read, so nothing is shown.
                    context?.resources?.getString(R.string.network_connection_failed_voicelog)?.let { postOnUIThread(it) }
                }

                private fun postOnUIThreadRetry() {
                    // Posted to the main looper because views must change on the UI thread; the
                    // context check skips the update once the fragment is detached.
                    Handler(Looper.getMainLooper()).post{
                        try {
                            if(context != null) {
                                // Html.fromHtml applies any markup held in the resource string.
                                tvSpeechStatus?.text = Html.fromHtml(activity!!.getString(R.string.nutrition_voice_retry))
                                afterErrorVoiceLogView()
                            }
                        }catch(e: java.lang.Exception){
                            Log.e(LOG, "Failed on handler callback.", e)
                        }
                    }
                }

                private fun postOnUIThreadAssist() {
                    Handler(Looper.getMainLooper()).post{
                        try {
                            if(context != null) {
                                tvSpeechStatus?.text = Html.fromHtml(activity!!.getString(R.string.nutrition_voice_coach_assist))
                                // Ends the flow: the mic and instructions are hidden, and only
                                // Submit remains to close the sheet.
                                afterCompleteVoiceLogView()
                            }
                        }catch(e: java.lang.Exception){
                            Log.e(LOG, "Failed on handler callback.", e)
                        }
                    }
                }
                fun postOnUIThread(message: String) {
                    Handler(Looper.getMainLooper()).post{
                        try {
                            if (context != null) {
                                tvSpeechStatus?.text = message
                                afterErrorVoiceLogView()
                            }
                        } catch (e: java.lang.Exception) {
                            Log.e(LOG, "Failed on handler callback.", e)
                        }
                    }
                }
            }).apply {
                // Started right after construction; the visualizer loop below is posted only
                // afterwards.
                init()
                run()
            }

        uiHandler.post(updateVisualizer)

        // Stop after 1 min
        val service = mStreamingService
        // If onDestroy quits the background looper first, this pending stop is dropped; onStop has
        // already stopped the service by then.
        bgHandler?.postDelayed({
            service?.stop()
        }, 60000)
    }

    private fun goToReview(foodNlpDTOList: List<FoodNlpDTO>, speechToTextOutput: String) {
        // Runs on the main looper because it touches the activity and dismisses the dialog; a
        // failed cast or a missing activity is logged, not thrown.
        uiHandler.post {
            try {
                (activity as BaseActivity).mapFoodDatas(foodNlpDTOList, speechToTextOutput, mealType)
                dismiss()
            } catch (e: Exception) {
                Log.e(LOG, "Failed to go to food log review.", e)
            }
        }
    }

    /**
     * Self-repeating tick that feeds the service's amplitude to the visualizer every 40 ms (25
     * times a second). Once the service is stopped or loading has begun, it stops posting, and
     * only startRecording posts it again.
     */
    private val updateVisualizer = object : Runnable {
        override fun run() {
            synchronized(mUiLock) {
                // Only if streaming service is running.
                if (mStreamingService?.isStopped() == false && !mLoading) {
                    try {
                        recognitionView!!.onRmsChanged(mStreamingService?.mAmplitude ?: 0)
                    } catch (e: Exception) {
                        Log.e(LOG, "Failed on onRmsChanged.", e)
                    }
                    uiHandler.postDelayed(this, 40)
                }
            }
        }
    }

    /**
     * Recording starts on each resume, but only when RECORD_AUDIO is already granted; no
     * permission request is made here.
     */
    override fun onResume() {
        super.onResume()
        if (ActivityCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startVoiceLogView()
            startRecording()
        }
    }

    //visualizer init
    private fun visulizerInit() {
        // Five colours from resources for the visualizer bars.
        val colors = intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.twins_green),
            ContextCompat.getColor(requireContext(), R.color.twins_blue),
            ContextCompat.getColor(requireContext(), R.color.twins_yellow),
            ContextCompat.getColor(requireContext(), R.color.twins_red),
            ContextCompat.getColor(requireContext(), R.color.twins_grey)
        )
        recognitionView!!.setRecognitionListener(object : RecognitionListenerAdapter() {

        })
        recognitionView!!.setColors(colors)
        recognitionView!!.play()
        // Clears the loading flag so the new amplitude loop can run.
        synchronized(mUiLock) {
            mLoading = false
        }
    }

    private fun visulizerLoading() {
        // The flag flips after 100 ms, so the 40 ms loop can run about two more ticks before it
        // stops.
        recognitionView!!.postDelayed({
            synchronized(mUiLock) {
                mLoading = true
                recognitionView!!.startTransformInterpolation()
            }
        }, 100)
    }

    private fun stopRecording() {
        mStreamingService?.stop()
    }

    override fun onStop() {
        // Stops streaming as the fragment leaves the screen, even when the one-minute timer has
        // not fired yet.
        stopRecording()
        super.onStop()
    }

    override fun onDestroy() {
        // quitSafely runs messages that are already due but drops delayed ones, such as the
        // pending stops.
        bgHandler?.looper?.quitSafely()
        super.onDestroy()
    }

    /**
     * Listening state: the button reads "send", the instruction says to stop, and Submit is
     * hidden.
     */
    private fun startVoiceLogView() {
        recognitionView!!.visibility = View.VISIBLE
        tvSpeechStatus?.text = getString(R.string.listening)
        tvSpeechStatus?.visibility = View.VISIBLE
        btnSpeechStatus?.visibility = View.VISIBLE
        btnSpeechStatus?.text = "send"
        btnSpeechStatus?.setBackgroundResource(R.drawable.ic_listening_mic)
        tvInstruction?.text = getString(R.string.stop_recording)
        tvInstruction?.visibility = View.VISIBLE
        btnSubmit?.visibility = View.GONE
    }

    /**
     * Error state: the visualizer is hidden and the button reads "record", so the next click
     * starts a new recording.
     */
    private fun afterErrorVoiceLogView() {
        tvvoiceFormat?.visibility = View.GONE
        recognitionView!!.visibility = View.GONE
        btnSpeechStatus?.visibility = View.VISIBLE
        btnSpeechStatus?.setBackgroundResource(R.drawable.ic_listning_completed_mic)
        btnSpeechStatus?.text = "record"
        tvSpeechStatus?.visibility = View.VISIBLE
        tvInstruction?.text = getString(R.string.start_recording)
        tvInstruction?.visibility = View.VISIBLE
        btnSubmit?.visibility = View.GONE
    }

    private fun afterCompleteVoiceLogView() {
        tvvoiceFormat?.visibility = View.GONE
        recognitionView?.visibility = View.GONE
        btnSpeechStatus?.visibility = View.GONE
        tvInstruction?.visibility = View.GONE
        btnSubmit?.visibility = View.VISIBLE
        tvSpeechStatus?.visibility = View.VISIBLE
    }
}
