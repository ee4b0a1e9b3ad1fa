/*
 * Offers a fully expanded bottom sheet with two choices, camera or file browsing, and passes the
 * matching constant to a listener before closing. The caller registers the listener through the
 * setter after creating the sheet. The listener is held only in a field, so a sheet rebuilt by the
 * system has none, and a tap then just closes it.
 */
package com.brabenex.view.subfragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brabenex.R

class FileDialogFragment : BottomSheetDialogFragment() {
    companion object{
        /**
         * These values are sent to the listener to say which source was tapped.
         */
        val CAMERA_SELECTION = "CAMERA"
        val FILES_SELECTION = "FILES"
    }
    private var optionClick : OnOptionClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.apply {
            // Lets the window resize when the soft keyboard opens.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        // Open the sheet fully expanded once shown
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behaviour = BottomSheetBehavior.from(parentLayout!!)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    fun setOnOptionSelectedListener(callback : OnOptionClickListener){
        optionClick = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.file_select_dialog,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.id_camera_select).apply {
            setOnClickListener {
                // With no listener set, the choice is dropped, but the sheet still closes.
                optionClick?.onOptionClick(CAMERA_SELECTION)
                dismiss()
            }
        }
        view.findViewById<TextView>(R.id.id_browse_files).apply {
            setOnClickListener {
                optionClick?.onOptionClick(FILES_SELECTION)
                dismiss()
            }
        }
    }

    interface OnOptionClickListener{
        fun onOptionClick(intentSelection : String)
    }
}
