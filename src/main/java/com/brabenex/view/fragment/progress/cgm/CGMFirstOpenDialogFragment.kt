/*
 * Shows a dialog built from the dialog_cgm_first_open layout inside an AlertDialog with a
 * transparent window background; the close icon and the call-to-action button both route to
 * onClick, which only dismisses it.
 */
package com.brabenex.view.fragment.progress.cgm

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.brabenex.R

class CGMFirstOpenDialogFragment : DialogFragment(), View.OnClickListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater
        // The fragment's view does not exist yet during onCreateDialog, so this parent is normally
        // null and the layout is inflated detached; setView attaches it to the dialog later.
        val dialogView =
            inflater.inflate(R.layout.dialog_cgm_first_open, view?.findViewById<ViewGroup>(R.id.container), false)
        val ivClose = dialogView.findViewById<ImageView>(R.id.ivClose)
        ivClose.setOnClickListener(this)
        val btCTA = dialogView.findViewById<TextView>(R.id.btCTA)
        btCTA.setOnClickListener(this)
        builder.setView(dialogView)
        val dialog = builder.create()
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogWindow = dialog.window
        dialogWindow?.requestFeature(Window.FEATURE_NO_TITLE)
        // Back press or a tap outside also closes the dialog.
        isCancelable = true
        return dialog
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.brabenex.v2.R.id.ivClose,
            com.brabenex.v2.R.id.btCTA -> {
                dismiss()
            }
        }
    }

}
