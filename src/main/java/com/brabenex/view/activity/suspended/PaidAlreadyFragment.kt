package com.brabenex.view.activity.suspended

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.brabenex.R

/**
 * Asked of a suspended member who says the membership is already paid: the coach can be called to
 * sort it out. onCallCoach runs when the member agrees.
 */
class PaidAlreadyFragment(private val onCallCoach: () -> Unit) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.paid_already_title)
            .setMessage(R.string.paid_already_message)
            .setPositiveButton(R.string.call_coach) { _, _ -> onCallCoach() }
            .setNegativeButton(R.string.cancel, null)
            .create()
}
