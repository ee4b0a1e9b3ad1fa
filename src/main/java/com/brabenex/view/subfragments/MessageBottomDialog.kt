/*
 * Shows a bottom sheet with the "error_message" string from the arguments and an OK button that
 * dismisses it.
 */
package com.brabenex.view.subfragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brabenex.R

class MessageBottomDialog : BottomSheetDialogFragment() {
    @SuppressLint("RestrictedApi", "SetTextI18n")
    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.bottomsheet_message_dialog, null)
        contentView.findViewById<Button>(R.id.btnOk).setOnClickListener { dialog.dismiss() }
        // Arguments must be set before the dialog is built, or the non-null assertion throws; a
        // missing key yields null and leaves the message empty.
        val message = arguments!!.getString("error_message")
        contentView.findViewById<TextView>(R.id.tvMessage).text = message

        dialog.setContentView(contentView)
    }

}
