/*
 * Shows a bottom sheet whose content is only the inflated validation layout; it holds no state,
 * arguments or listeners, so that layout alone defines what appears.
 */
package com.brabenex.meter.taidoc.dialog

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brabenex.R

class BottomValidationDialog : BottomSheetDialogFragment() {
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.bottomsheet_validation_dialog, null)
        dialog.setContentView(view)
    }
}
