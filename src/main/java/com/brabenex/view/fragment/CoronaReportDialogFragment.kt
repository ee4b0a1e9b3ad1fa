/*
 * Shows a yes/no choice for one symptom report and returns the pick to the hosting activity.
 * newInstance packs the Symptoms object, list position, previous value and display name into
 * arguments, and onCreateDialog reads them back. onCreateDialog builds a two-row list for
 * SelfReportIssueAdapter and pre-checks the row that matches the previous value. A row click comes
 * back through onIssueClicked, which forwards the report type, chosen issue and position to
 * IIssueSelected and then dismisses the dialog.
 */
package com.brabenex.view.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.datamodel.SymptomsDuration
import com.brabenex.model.Symptoms
import com.brabenex.view.adapter.SelfReportIssueAdapter

class CoronaReportDialogFragment : DialogFragment(), SelfReportIssueAdapter.IIssueClickListener {

    /**
     * Set from the arguments in onCreateDialog; because it is lateinit, reading it before then
     * throws.
     */
    lateinit var report: Symptoms
    private val issuesList: MutableList<SymptomsDuration> = mutableListOf()
    /**
     * List position from the arguments; onIssueClicked force-unwraps it, so onCreateDialog must
     * have set it first.
     */
    private var position: Int? = null
    /**
     * Issue value of the checked row; it stays 0 until a row is matched or clicked.
     */
    private var issue = 0
    private lateinit var reportName: String
    private lateinit var rvIssues: RecyclerView
    private lateinit var issueListener: IIssueSelected

    interface IIssueSelected {
        fun onIssueSelected(type: String, issue: Int, position: Int)
    }

////create instance of dialog using bundles

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        report = requireArguments().getSerializable("reportDetails") as Symptoms
        // Falls back to the report type with underscores turned into spaces, for example
        // FEVER_HIGH becomes FEVER HIGH.
        reportName = requireArguments().getString("reportName") ?: report.type.replace("_", " ")
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater
        val view =
            inflater.inflate(R.layout.self_report_dialog, view?.findViewById(R.id.container), false)
        view.findViewById<TextView>(R.id.tvTitle)?.text = reportName
        view.findViewById<TextView>(R.id.tvReportDescription)?.text = report.Description
        position = requireArguments().getInt("position")
        rvIssues = view.findViewById<RecyclerView>(R.id.rvReportLevel)!!
        rvIssues.layoutManager = LinearLayoutManager(activity)
        // The yes row carries report.High and the no row carries report.None. This order matters
        // because onIssueClicked indexes rows by adapter position.
        issuesList.add(SymptomsDuration(R.string.yes, report.High, false))
        issuesList.add(SymptomsDuration(R.string.no, report.None, false))
        view.findViewById<RecyclerView>(R.id.rvReportLevel)?.adapter =
            SelfReportIssueAdapter(issuesList, this)
        // Runs after the list and rvIssues are set, because it checks rows and refreshes the
        // adapter.
        getPreviousValue(requireArguments().getInt("value"))
        try {
            // A host that does not implement IIssueSelected fails here with a ClassCastException
            // when the dialog is created.
            issueListener = getActivity() as IIssueSelected
        } catch (e: Exception) {
            throw ClassCastException("${getActivity()} must implement onSomeEventListener")
        }

        builder.setView(view)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.requestFeature(STYLE_NO_TITLE)
        // Cancelling by back press or an outside touch dismisses the dialog without calling
        // issueListener.
        this.isCancelable = true
        return dialog
    }


    private fun getPreviousValue(value: Int) {
        val severity = getSeverity(value)
        for (item in issuesList) {
            if (item.issue == severity) {
                item.isChecked = true
                issue = item.issue
            } else item.isChecked = false
        }
        rvIssues.adapter?.notifyDataSetChanged()
    }

    companion object {
        fun newInstance(
            reportDetails: Symptoms,
            position: Int,
            value: Int,
            reportName: String
        ): CoronaReportDialogFragment {
            val fragment = CoronaReportDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("reportDetails", reportDetails)
            bundle.putInt("position", position)
            bundle.putInt("value", value)
            bundle.putString("reportName", reportName)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The position parameter is the clicked row; this.position is the list position from the
     * arguments.
     */
    override fun onIssueClicked(position: Int) {
        for (item in issuesList) item.isChecked = false
        issuesList[position].isChecked = true
        issue = issuesList[position].issue
        rvIssues.adapter?.notifyDataSetChanged()
        issueListener.onIssueSelected(report.type, issue, this.position!!)
        this.dismiss()
    }

    /**
     * Any value of 1 or more maps to yes and anything else to no, so 2 checks the yes row and 0 or
     * -1 checks the no row.
     */
    private fun getSeverity(severity: Int): Int =
        if (severity >= 1) R.string.yes else R.string.no

}
