/*
 * Open base fragment with no layout of its own that adds a voice logging flow on top of Dagger
 * injection. checkVoicePermission opens the voice dialog at once if RECORD_AUDIO is granted.
 * Otherwise it saves the meal type in pendingMealType and requests the permission, and
 * onRequestPermissionsResult later reads that saved value to open the dialog or shows a toast on
 * refusal. showVoiceDialog builds the dialog arguments from the meal type and the stored day index
 * and shows it on the activity's fragment manager under the Recorder tag.
 */
package com.brabenex.base

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.brabenex.R
import com.brabenex.TwinApplication
import com.brabenex.speech.ui.VoiceInputDialogFragment
import com.brabenex.util.Constants
import com.brabenex.util.Utils
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.fragment.speech.VoiceLogBottomDiaogFragment
import com.brabenex.view.subfragments.MessageBottomDialog
import dagger.android.support.AndroidSupportInjection

open class BaseFragment: Fragment() {
    private var mBottomSheetDilaog: MessageBottomDialog? = null
    /**
     * Holds the meal type across the permission request, since the result callback receives only
     * the request code and grant arrays.
     */
    private var pendingMealType: String? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBottomSheetDilaog = MessageBottomDialog()
    }

    override fun onAttach(context: Context) {
                // Injected before super.onAttach, following the Dagger Android order for
                // fragments.
                AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun showBottomErrorDialog(message: String) {
        // Shows the message as a short Toast on the current context.
        Toast.makeText(context,message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning null gives this fragment no view; subclasses that need a UI must override
        // this.
        return null
    }

    /**
     * RECORD_AUDIO_PERMISSION must match the branch in onRequestPermissionsResult. The fragment's
     * requestPermissions sends the result back to this fragment.
     */
    fun checkVoicePermission(mealType: String) {

        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED){
            // Permission not granted
            pendingMealType = mealType
            requestPermissions(
                arrayOf(Manifest.permission.RECORD_AUDIO),
                Constants.RECORD_AUDIO_PERMISSION
            )
        }else{
            showVoiceDialog(mealType)
        }

    }

    fun showVoiceDialog(mealType:String){

        // A VoiceInputDialogFragment already registered under the Recorder tag is dismissed and
        // replaced by a new VoiceLogBottomDiaogFragment with the new arguments.
        getVoiceDialog()?.dismiss()
        val dialog: DialogFragment = VoiceLogBottomDiaogFragment()
        val bundle = Bundle()
        bundle.putString("MEAL_TYPE",mealType)
        val index = TwinApplication.prefs?.currentDayIndex
        // PICK_DATE_KEY is set only when the preferences object and its currentDayIndex both
        // exist, so the dialog may receive no date key.
        if (index != null){
            bundle.putInt("PICK_DATE_KEY",index)
        }
        dialog.arguments = bundle
        // Nothing is shown while the fragment is detached, since activity is then null.
        activity?.supportFragmentManager?.let {
            dialog.show(
                it,
                DashBoardActivity.Tag.Recorder.name
            )
        }
    }

    private fun getVoiceDialog(): VoiceInputDialogFragment?{
        //dialog fragment fetched
        return activity?.supportFragmentManager?.findFragmentByTag(DashBoardActivity.Tag.Recorder.name) as? VoiceInputDialogFragment
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only RECORD_AUDIO_PERMISSION is handled; results for any other request code are dropped
        // without reaching super.
        when (requestCode) {
            // On grant, the meal type saved by checkVoicePermission is reused, falling back to
            // Utils.getMealType if none was stored.
            Constants.RECORD_AUDIO_PERMISSION -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    // Permission is granted.
                    showVoiceDialog(pendingMealType ?: Utils.getMealType(""))
                } else {
                    // On refusal or cancellation, the voice_log_permission text is shown as a
                    // short toast and no dialog opens.
                    Toast.makeText(
                        context,
                        resources.getString(R.string.voice_log_permission),
                        Toast.LENGTH_SHORT
                    ).show()

                }
                return
            }
        }
    }
}
