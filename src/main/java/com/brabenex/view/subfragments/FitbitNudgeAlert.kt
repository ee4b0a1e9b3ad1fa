/*
 * Bottom sheet that nudges the user to sync their Fitbit. setupDialog inflates the layout, logs a
 * shown event, stores the nudge time in prefs, plays an animated GIF and shows the hours since the
 * last activity-tracker sync. Tapping the open button logs a second event and launches the Fitbit
 * app if it is installed, or shows a toast if not. The sheet is dismissed in both cases.
 */
package com.brabenex.view.subfragments

import android.app.Dialog
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.brabenex.R
import com.brabenex.TwinApplication
import com.brabenex.util.DateUtils

import java.util.HashMap

class FitbitNudgeAlert : BaseBottomSheet() {

    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.bottomsheet_fitbitnudge_dialog, null)
        contentView.findViewById<TextView>(R.id.tvOpen).setOnClickListener {
            openFitApp()
        }

        val props = HashMap<String, String>()
        props["dateAndTime"] = DateUtils.getCurrentDate()
        eventTracker.trackEvent("fitbit_nudge_shown", props)

        // The nudge time is written each time setupDialog runs, whether or not the user taps the
        // open button.
        setFitbitNudgeTime()
        Glide.with(this)
            .asGif()
            .load(R.drawable.fitbit_sync_reminder)
            .into(contentView.findViewById<ImageView>(R.id.ivFitbitHome))

        contentView.findViewById<TextView>(R.id.tvMessage)
            .text = Html.fromHtml(lastSyncHours())

        dialog.apply {
            setCancelable(true)
            setContentView(contentView)
        }
    }

    private fun setFitbitNudgeTime() {
        TwinApplication.prefs?.fitbitNudgedTime = DateUtils.getCurrentDateDF()
    }

    private fun lastSyncHours(): String {
        // The sync time is read from prefs twice. If it is null, the message is an empty string
        // and the message view shows no text.
        return if (TwinApplication.prefs?.getUserDetails()?.lastActivityTrackerSyncTime != null) {
            "It’s been <b>" + DateUtils.getDiffHours(TwinApplication.prefs?.getUserDetails()?.lastActivityTrackerSyncTime!!) + " hours</b> since you last synced your Fitbit. Time to sync it again!"
        } else {
            ""
        }
    }

    private fun openFitApp() {
        val props = HashMap<String, String>()
        props["dateAndTime"] = DateUtils.getCurrentDate()
        eventTracker.trackEvent("fitbit_open_pressed", props)
        val launchIntent =
            requireActivity().packageManager.getLaunchIntentForPackage("com.fitbit.FitbitMobile")
        // getLaunchIntentForPackage returns null when no launchable app with that package name is
        // installed.
        if (launchIntent != null) {
            startActivity(launchIntent)
            dismiss()
        } else {
            Toast.makeText(activity, activity?.resources?.getString(R.string.fitbit_not_found), Toast.LENGTH_LONG).show()
            dismiss()
        }
    }
}
