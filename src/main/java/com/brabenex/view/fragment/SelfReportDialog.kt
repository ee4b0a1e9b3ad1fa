/*
 * Shows a dialog where the user picks one of four levels (mild, medium, high, none) for one
 * symptom and returns the choice to the hosting activity. The factory puts the symptom, its list
 * position, its current level and a title into arguments. onCreateDialog reads them back, builds
 * four rows for the adapter and pre-checks the row matching the current level. A row tap arrives
 * through the adapter callback and checks only that row. It then passes the result to the
 * activity's IIssueSelected and closes the dialog.
 */
package com.brabenex.view.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brabenex.R
import com.brabenex.datamodel.SymptomsDuration
import com.brabenex.model.Symptoms
import com.brabenex.view.adapter.SelfReportIssueAdapter

class SelfReportDialog : DialogFragment(), SelfReportIssueAdapter.IIssueClickListener {

    private lateinit var rvIssues: RecyclerView

    companion object {
        /**
         * All inputs go into the arguments bundle so they survive fragment recreation; the keys
         * must match the ones read in onCreateDialog.
         */
        fun newInstance(
            reportDetails: Symptoms,
            position: Int,
            value: Int,
            reportName: String
        ): SelfReportDialog {
            val dialog = SelfReportDialog()
            val args = Bundle()
            args.putSerializable("reportDetails", reportDetails)
            args.putString("reportName", reportName)
            args.putInt("position", position)
            args.putInt("value", value)
            dialog.arguments = args
            return dialog
        }
    }

    lateinit var report: Symptoms
    private lateinit var reportName: String
    private var position: Int? = null
    private lateinit var issueListener: IIssueSelected
    private val issues: MutableList<SymptomsDuration> = ArrayList()
    /**
     * Holds the string resource id of the checked row, or -1 until a row is checked.
     */
    private var issue = -1
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        report = requireArguments().getSerializable("reportDetails") as Symptoms
        // If no title was passed, the symptom's type is used instead.
        reportName = requireArguments().getString("reportName") ?: report.type
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(requireActivity())
        val inflater: LayoutInflater = requireActivity().layoutInflater

        val dialogView: View = inflater.inflate(
            R.layout.self_report_dialog, view?.findViewById<ViewGroup>(R.id.container),
            false
        )
        dialogView?.findViewById<TextView>(R.id.tvTitle)?.text = reportName
        dialogView?.findViewById<TextView>(R.id.tvReportDescription)?.text =
            report.Description
        position = requireArguments().getInt("position")

        rvIssues = dialogView?.findViewById<RecyclerView>(R.id.rvReportLevel)!!
        rvIssues.layoutManager = LinearLayoutManager(activity)
        // This order fixes the adapter positions (0 mild, 1 medium, 2 high, 3 none), and
        // onIssueClicked indexes the list by the tapped position.
        issues.add(SymptomsDuration(R.string.mild_html, report.Mild, false))
        issues.add(SymptomsDuration(R.string.medium_html, report.Medium, false))
        issues.add(SymptomsDuration(R.string.high_html, report.High, false))
        issues.add(SymptomsDuration(R.string.none_html, report.None, false))

        dialogView.findViewById<RecyclerView>(R.id.rvReportLevel)?.adapter =
            SelfReportIssueAdapter(issues, this)

        // Runs after the adapter is attached, so notifyDataSetChanged redraws the pre-checked row.
        getPreviousValue(requireArguments().getInt("value"))

        try {
            // The host activity must implement IIssueSelected; otherwise building the dialog
            // throws ClassCastException.
            issueListener = activity!! as IIssueSelected
        } catch (e: Exception) {
            throw ClassCastException(activity.toString() + " must implement onSomeEventListener")
        }

        builder.setView(dialogView)
        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        isCancelable = true
        return alertDialog
    }

    /**
     * Turns the level into a string resource id, checks the row whose issue equals it and unchecks
     * the rest; for example, value 2 gives R.string.medium_html, so only the second row is
     * checked.
     */
    private fun getPreviousValue(value: Int) {
        val seq = getSequence(value)
        for (i in issues) {
            if (i.issue == seq) {
                i.isChecked = true
                issue = i.issue
            } else {
                i.isChecked = false
            }
        }
        rvIssues.adapter?.notifyDataSetChanged()
    }


    /**
     * The listener receives the tapped row's string resource id, not the 1 to 3 level number that
     * newInstance takes.
     */
    override fun onIssueClicked(pos: Int) {
        for (i in issues) {
            i.isChecked = false

        }
        issues[pos].isChecked = true
        issue = issues[pos].issue

        rvIssues.adapter?.notifyDataSetChanged()
        issueListener.onIssueSelected(report.type, issue, position!!)
        dismiss()
    }

    /**
     * 1, 2 and 3 map to the mild, medium and high ids; every other value, such as 0 or 4, maps to
     * none.
     */
    private fun getSequence(value: Int): Int {
        return when (value) {
            1 -> {
                R.string.mild_html
            }
            2 -> {
                R.string.medium_html
            }
            3 -> {
                R.string.high_html
            }
            else -> {
                R.string.none_html
            }
        }
    }

    /**
     * The host activity implements this to receive the symptom type, the chosen string resource id
     * and the position passed to newInstance.
     */
    interface IIssueSelected {
        fun onIssueSelected(type: String, issue: Int, position: Int)
    }
}
