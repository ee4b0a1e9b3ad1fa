/*
 * Builds an alert dialog for a doctor's notification from the arguments that newInstance packs.
 * The category chooses the title, the subject label and whether the submit button becomes "view
 * report". Both the close icon and the submit button mark the notification through the injected
 * view model. Submit also opens the files screen when its text is "view report". onAttach injects
 * the fields before super.onAttach, so navigator and viewModel are set before onCreateDialog uses
 * them.
 */
package com.brabenex.view.subfragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.brabenex.R
import com.brabenex.navigator.Navigator
import com.brabenex.viewmodel.MedicalWarningViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class MedicineAlertDialog : DialogFragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModel: MedicalWarningViewModel

    companion object {
        const val TAG = "MedicineAlertDialog"
        /**
         * Only url may be null. It decides later whether a lab-report comment offers "view
         * report".
         */
        fun newInstance(
            message: String,
            id: String,
            subject: String,
            category: String,
            url: String?
        ): MedicineAlertDialog {
            val medicineAlertDialog = MedicineAlertDialog()
            val args = Bundle()
            args.putString("message", message)
            args.putString("notificationid", id)
            args.putString("subject", subject)
            args.putString("category", category)
            args.putString("url", url)
            medicineAlertDialog.arguments = args
            return medicineAlertDialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialog)
        val inflater = requireActivity().layoutInflater
        val dialogView = inflater.inflate(R.layout.medical_alert_layout, null)

        val message = requireArguments().getString("message")
        val id = requireArguments().getString("notificationid")
        val subject = requireArguments().getString("subject")
        // The category must be present, because the !! throws when it is missing.
        val category = requireArguments().getString("category")!!
        val url = requireArguments().getString("url")

        dialogView?.findViewById<TextView>(R.id.tvMedicineAlertDescription)?.text = message
        // The doctor's name follows "from" in the subject
        subject?.split("from")?.getOrNull(1).let {
            dialogView?.findViewById<TextView>(R.id.tvDoctotName)?.text = it?.trim()
        }
        // Categories other than these two keep the title, subject and button text from the layout.
        if (category == "MEDICATION_CHANGE") {
            dialogView?.findViewById<TextView>(R.id.tvMedicineAlertTitle)?.text =
                resources.getString(R.string.message_from_doctor)
            dialogView?.findViewById<TextView>(R.id.subject_tv)?.text =
                resources.getString(R.string.warning_title)
            resources.getString(R.string.warning_title)
        } else if (category == "LAB_REPORT_COMMENT_ADDED") {
            dialogView?.findViewById<TextView>(R.id.tvMedicineAlertTitle)?.text =
                resources.getString(R.string.comment_from_doctor)
            // Setting the button text here is what the submit click checks later to decide whether
            // to open the report.
            if (url != null) {
                dialogView.findViewById<Button>(R.id.btnSubmit).text =
                    resources.getString(R.string.view_report)
                dialogView.findViewById<TextView>(R.id.tvWarning).visibility = View.GONE
            } else {
                dialogView.findViewById<TextView>(R.id.tvWarning).visibility = View.VISIBLE
            }
            dialogView?.findViewById<TextView>(R.id.subject_tv)?.text =
                resources.getString(R.string.labreport)
        }
        dialogView?.findViewById<ImageView>(R.id.ivClose)
            ?.setOnClickListener { markNotification(id) }

        dialogView?.findViewById<Button>(R.id.btnSubmit)?.setOnClickListener {
            markNotification(id)
            // The action is chosen by comparing the button text with the string resource, not by
            // checking the category or the url directly.
            if ((it as Button).text == resources.getString(R.string.view_report)) {
                // Only the last path segment is passed, so ".../reports/abc.pdf" gives "abc.pdf".
                val fileName = url?.split("/")?.last()
                navigator.showFilesActivity(requireActivity(), fileName)
            }
        }
        builder.setView(dialogView)
        builder.create()
        return builder.show()
    }

    /**
     * The dialog is dismissed first, and then the notification is disabled only when the id is
     * non-null. Any exception is printed and not rethrown.
     */
    private fun markNotification(id: String?) {
        try {
            this.dismiss()
            id?.let {
                viewModel.disableNotification(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        this.dismiss()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the @Inject fields are ready for
        // onCreateDialog.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

}
