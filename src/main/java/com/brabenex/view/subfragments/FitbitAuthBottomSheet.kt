/*
 * Prompts the user to reconnect Fitbit. Setting up the sheet logs a shown event, greets the user
 * by first name and stores the current date as the Fitbit connection time. One click handler
 * serves three views: later closes the sheet, authorise opens the platform's sensor registration
 * page in a Custom Tab and then closes, and the how-to link opens a separate help dialog above the
 * sheet.
 */
package com.brabenex.view.subfragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.browser.customtabs.CustomTabsIntent

import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.navigator.Navigator
import com.brabenex.util.DateUtils
import com.brabenex.util.Utils

import javax.inject.Inject

class FitbitAuthBottomSheet : BaseBottomSheet(), View.OnClickListener {
    @Inject
    lateinit var navigator : Navigator;

    override fun setupDialog(dialog: Dialog, style: Int) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.bottomsheet_fitbitauth_dialog, null)

        //EventTracker
        val request = HashMap<String, String>()
        request["dateAndTime"] = DateUtils.getCurrentDate()
        eventTracker.trackEvent("fitbit_reauth_shown",request)

        // Kotlin renders a missing name, or missing preferences, as the text null.
        view.findViewById<TextView>(R.id.tvUsername).text =
            "Hi ${TwinApplication.prefs?.userDetails?.firstName}"
        view.findViewById<TextView>(R.id.tvHowToSync).text = Utils.getUnderLinedText(
            resources.getString(
                R.string.how_allow_twin
            ),
            resources.getString(
                R.string.how_allow_twin
            )
        )

        view.findViewById<Button>(R.id.tvLater).setOnClickListener(this)
        view.findViewById<Button>(R.id.tvAuthorise).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tvHowToSync).setOnClickListener(this)
        // The time is stored when the prompt is built, before the user picks anything.
        TwinApplication.prefs?.fitbitConnectionTime = DateUtils.getCurrentDate()
        dialog.apply {
            setCancelable(true)
            setContentView(view)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.brabenex.v2.R.id.tvLater -> {
                dialog?.dismiss()
            }
            com.brabenex.v2.R.id.tvAuthorise -> {
                // The URL carries the user's id and token as query parameters for the FITBIT
                // sensor model.
                var fitbitUrl =
                    Utils.pLatformUrl + "/registration/clientToken/sensor?clientId=${TwinApplication.prefs?.userDetails?.id}&sensorModel=FITBIT&token=${TwinApplication.prefs?.userDetails?.token}"
                showChromeTab(fitbitUrl)
                dialog?.dismiss()
            }
            com.brabenex.v2.R.id.tvHowToSync -> {
                showFitbitHelpAlert()
            }
        }
    }

    private fun showFitbitHelpAlert() {
        val dialog =
            Dialog(requireActivity(), R.style.CustomAlerStepstDialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.fitbit_help_dialog_layout)
        val window = dialog.window
        val wlp = window!!.attributes
        wlp.windowAnimations = R.style.CustomAlertDialog
        // The text is taken from the activity, so it is null once the sheet is detached. A null or
        // empty text leaves the layout's own step text in place.
        val stepOne = activity?.resources?.getText(R.string.steps_one_reauth)

        if (!stepOne.isNullOrEmpty()) {
            dialog.findViewById<View>(R.id.contentView).findViewById<TextView>(R.id.stepOne).text =
                stepOne
        }

        dialog.findViewById<ImageView>(R.id.ivClose).apply {
            setOnClickListener {
                dialog.dismiss()
            }
        }
        // The help dialog is shown on its own, and this sheet stays open behind it.
        dialog.show()
    }

    private fun showChromeTab(fitbitUrl: String) {
        // The flag is set before the tab opens and is not cleared here.
        SessionStorage.isFitBitReconnection = true
        val builder = CustomTabsIntent.Builder()
        builder.setShowTitle(true)
        builder.setToolbarColor(Color.parseColor("#FFFF008C"))
        val customTabsIntent = builder.build()

        customTabsIntent.launchUrl(requireActivity(), Uri.parse(fitbitUrl))
    }
}
