/*
 * Builds a cancelable bottom sheet from a success layout whose done button dismisses it. The
 * content is set in setupDialog rather than in onCreateView.
 */
package com.brabenex.view.subfragments

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.Button

import com.brabenex.R

class FitBitSuccessSheet : BaseBottomSheet() {

    override fun setupDialog(dialog: Dialog, style: Int) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.bottomsheet_fitbit_success_dialog, null)
        view.findViewById<Button>(R.id.tvDone).setOnClickListener {
            dialog.dismiss()
        }
        dialog.apply {
            setCancelable(true)
            setContentView(view)
        }
    }
}
