/*
 * Shows the incoming Twilio call screen over the lock screen, turning the screen on. It then
 * reacts to the view model's navigation and connection-state LiveData. init sets the window
 * behavior first, then registers both observers. Accept moves to the outgoing fragment, and End
 * finishes the host activity. A false connection state shows a dialog that the user can't cancel.
 */
package com.brabenex.view.twilio.incoming

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.databinding.FragmentTwilioIncomingBinding
import com.brabenex.view.twilio.models.TwilioNavigation

class TwilioIncomingFragment :
    BaseFragmentCompat<FragmentTwilioIncomingBinding, TwilioIncomingViewModel>() {

    override val viewModelClass = TwilioIncomingViewModel::class
    override val layoutId = R.layout.fragment_twilio_incoming

    override fun init(savedInstanceState: Bundle?) {
        TwinLogger.d { "init" }

        // The Activity methods exist from API 27 on, and older versions fall back to window flags.
        // Only the fallback also sets FLAG_KEEP_SCREEN_ON, which the newer branch doesn't
        // replicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            requireActivity().setShowWhenLocked(true)
            requireActivity().setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            requireActivity().window?.addFlags(
                (WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            )
        }

        // The safe call skips null values, and consume receives the wrapped destination.
        viewModel.navigation.observe(this, Observer {
            it?.consume { destination ->
                when (destination) {
                    // Navigates with the default activeCall of false, so the outgoing screen
                    // receives activeCall=false.
                    TwilioNavigation.Accept -> navController.navigate(
                        TwilioIncomingFragmentDirections.actionTwilioIncomingFragmentToTwilioOutgoingFragment()
                    )
                    TwilioNavigation.End -> {
                        // Finishing closes the whole host activity rather than popping back within
                        // the graph.
                        requireActivity().finish()
                    }
                    else -> TwinLogger.d { "unknown nav from twilio incoming" }
                }
            }
        })

        // Each false value builds and shows a new dialog, and true values do nothing.
        viewModel.connectionState.observe(this, Observer { isConnected ->
            if (isConnected.not()) {
                // The dialog is built on the activity context, and the OK button only dismisses
                // it.
                val builder = AlertDialog.Builder(requireActivity())
                builder.setMessage(getString(R.string.theres_no_internet))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.ok)) { dialogInterface, which ->
                        dialogInterface.dismiss()
                    }
                val alert = builder.create()
                // The title is set on the created dialog rather than through the builder.
                alert.setTitle(getString(R.string.voice_calls_unavailable))
                alert.show()

            }
        })
    }

    /**
     * Left empty because all setup for this screen happens in init.
     */
    override fun initView(savedInstanceState: Bundle?) {
    }
}
