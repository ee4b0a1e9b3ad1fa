/*
 * Drives the outgoing-call screen from its view model's live data. init sends the volume keys to
 * the voice-call stream and lets the activity show over the lock screen. It then registers
 * observers with the fragment as lifecycle owner: End or Minimize finishes the activity, the
 * accept state starts or stops the chronometer, chronoBase sets its start time, and a false
 * connection state shows one non-cancellable dialog whose button cancels the call.
 */
package com.brabenex.view.twilio.outgoing

import android.content.DialogInterface
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.databinding.FragmentTwilioOutgoingAcceptBinding
import com.brabenex.view.twilio.models.TwilioNavigation

class TwilioOutgoingAcceptFragment : BaseFragmentCompat<FragmentTwilioOutgoingAcceptBinding, TwilioOutgoingAcceptViewModel>() {
    /**
     * Holds the activity's volume stream as it was before init switched it to voice calls.
     */
    private var savedVolumeControlStream = 0
    private var connectionLostDialog: AlertDialog? = null
    override val viewModelClass = TwilioOutgoingAcceptViewModel::class
    override val layoutId = R.layout.fragment_twilio_outgoing_accept
    val args by navArgs<TwilioOutgoingAcceptFragmentArgs>()

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun init(savedInstanceState: Bundle?) {
        savedVolumeControlStream = requireActivity().volumeControlStream
        requireActivity().volumeControlStream = AudioManager.STREAM_VOICE_CALL
        // API 27 and later use the activity setters; older releases need window flags, which here
        // also keep the screen on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            requireActivity().setShowWhenLocked(true)
            requireActivity().setTurnScreenOn(true)
        } else {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }

        viewModel.navigation.observe(this) { event ->
            event?.consume {
                // Accept is not handled here and falls to the unknown branch; End and Minimize
                // differ only in logging.
                if (it == TwilioNavigation.End) {
                    TwinLogger.i { "end of call" }
                    requireActivity().finish()
                } else if (it == TwilioNavigation.Minimize) {
                    requireActivity().finish()
                } else {
                    TwinLogger.d { "unknown nav from twilio outgoing" }
                }
            }
        }
        viewModel.stateAccept.observe(this) {
            TwinLogger.d { "state accept: $it" }
            // Comparing with true means a null value also stops the chronometer.
            if (it == true) {
                binding.chronometer.start()
            } else {
                binding.chronometer.stop()
            }
        }
        viewModel.chronoBase.observe(this) {
            TwinLogger.d { "chronometer base time: $it" }
            // The chronometer shows the time elapsed since this base on the
            // SystemClock.elapsedRealtime clock, so a base from another clock shows a wrong
            // duration.
            binding.chronometer.base = it
        }
        viewModel.connectionState.observe(this) {
            // Only false shows the dialog, and only when one is not already showing.
            if (!it && connectionLostDialog?.isShowing != true) {
                // The dialog is not cancellable, so only the OK button closes it, and that button
                // cancels the call before dismissing.
                val builder = AlertDialog.Builder(this.requireActivity())
                builder.setMessage(this.getString(R.string.call_failed_from_no_internet))
                    .setCancelable(false)
                    .setPositiveButton(this.getString(R.string.ok)) { dialogInterface: DialogInterface, id: Int ->
                        viewModel.cancelPhoneCall()
                        dialogInterface.dismiss()
                    }
                val alertDialog = builder.create()
                alertDialog.setTitle(getString(R.string.voice_calls_unavailable))
                alertDialog.show()
                connectionLostDialog = alertDialog
            }
        }
    }
}
