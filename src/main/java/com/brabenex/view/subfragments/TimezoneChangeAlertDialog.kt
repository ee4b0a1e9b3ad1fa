/*
 * Shows the user's stored time zone next to the device's and lets the user keep the old one or
 * update. The view model is injected in onAttach, before onCreateDialog reads its two zone names.
 * Update hides both buttons behind a progress bar and calls updateTZ. The errorMessage and
 * timezoneUpdateSuccess observers are registered with this fragment as lifecycle owner; they
 * restore the buttons, show a toast and close the dialog only on success. Cancel reports the
 * dismissal to the view model and closes the dialog.
 */
package com.brabenex.view.subfragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import com.brabenex.R
import com.brabenex.view.fragment.TimezoneChangeViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/*alert dialog to be show when change in timezone is detected*/
class TimezoneChangeAlertDialog : DialogFragment() {

    @Inject
    lateinit var viewModel: TimezoneChangeViewModel

    /**
     * Assigned by initializeObservers, which must run before the observe calls, or the lateinit
     * access throws.
     */
    private lateinit var errorMessageObserver: Observer<String>
    private lateinit var timezoneUpdateObserver: Observer<Boolean>
    /**
     * Kept so showProgress and hideProgress can toggle them; they are null until onCreateDialog
     * has run, which the safe calls tolerate.
     */
    private var cancelBtn: Button ? = null
    private var updateBtn: Button ? = null
    private var progressBar : ProgressBar? =null

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialog)
        val inflater = requireActivity().layoutInflater
        val dialog: View = inflater.inflate(R.layout.timezone_alert_layout, null)

        //bind the data
        dialog.findViewById<TextView>(R.id.tvfromTZ).text = viewModel.userTimeZone
        dialog.findViewById<TextView>(R.id.tvtoTZ).text = viewModel.deviceTimeZone

        //cancel button on click
        dialog.findViewById<Button>(R.id.cancelButton).setOnClickListener {
            viewModel.userDismissedTimeZoneChange()
            this.dismiss()
        }

        //update button on click
        dialog.findViewById<Button>(R.id.updateButton).setOnClickListener {
            showProgress()
            viewModel.updateTZ()
        }
        cancelBtn = dialog.findViewById(R.id.cancelButton)
        updateBtn = dialog.findViewById(R.id.updateButton)
        progressBar = dialog.findViewById(R.id.progressBar)

        //initialise observers
        initializeObservers()

        //observe
        viewModel.errorMessage.observe(this, errorMessageObserver)
        viewModel.timezoneUpdateSuccess.observe(this, timezoneUpdateObserver)

        builder.setView(dialog)
        builder.create()
        // show() builds and displays the AlertDialog and returns it as this fragment's dialog.
        return builder.show()
    }

    /**initialize observers*/
    private fun initializeObservers() {
        errorMessageObserver = Observer {
            hideProgress()
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
        timezoneUpdateObserver = Observer {
            hideProgress()
            // A false value only restores the buttons and leaves the dialog open for another try.
            if (it) {
                Toast.makeText(context, "Timezone updated successfully!", Toast.LENGTH_SHORT).show()
                dismiss()
            }
        }
    }

    /**
     * Hiding both buttons while the update runs stops the user from sending it again or cancelling
     * midway.
     */
    private fun showProgress() {
        updateBtn?.visibility = View.GONE
        cancelBtn?.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        progressBar?.visibility = View.GONE
        updateBtn?.visibility = View.VISIBLE
        cancelBtn?.visibility = View.VISIBLE
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
