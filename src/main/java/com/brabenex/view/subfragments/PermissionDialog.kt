/*
 * Shows a bottom sheet asking the user to turn on location or Bluetooth, chosen by the
 * "PERMISSION_TYPE" argument. setupDialog fills the title, message and icon for that type and
 * records the choice in isLocation. The "turn on" click later reads isLocation to pick between
 * Utils.enableLocation and the system Bluetooth enable request. The dialog closes after either
 * request is started.
 */
package com.brabenex.view.subfragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brabenex.R
import com.brabenex.util.Constants
import com.brabenex.util.Utils

class PermissionDialog : BottomSheetDialogFragment() {
    /**
     * Stays false unless the argument is LOCATION_PERMISSION, so any other value makes the button
     * ask for Bluetooth.
     */
    private var isLocation: Boolean = false

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.bottomsheet_permission_dialog, null)
        contentView.findViewById<TextView>(R.id.tvTurnOn).setOnClickListener {
            // Location goes through Utils. Bluetooth is requested from the activity, so the result
            // for REQ_BT_ENABLE goes to the activity, not this fragment.
            if (isLocation)
                Utils.enableLocation(requireActivity())
            else {
                requireActivity().startActivityForResult(
                    Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                    Constants.REQ_BT_ENABLE
                )
            }
            dialog.dismiss()
        }

        // For any type other than the two handled here, the layout's default texts and icon stay
        // as inflated.
        val permissionType = arguments!!.getString("PERMISSION_TYPE")
        if (permissionType == "LOCATION_PERMISSION") {
            contentView.findViewById<TextView>(R.id.tvMessage).text = context?.getString(R.string.location_message)
            contentView.findViewById<TextView>(R.id.tvTitle).text =
                context?.getString(R.string.location_off)
            contentView.findViewById<ImageView>(R.id.ivType).setImageResource(R.drawable.ic_location)

            isLocation = true
        } else if (permissionType == "BT_PERMISSION") {
            contentView.findViewById<TextView>(R.id.tvMessage).text = context?.getString(R.string.bt_message)
            contentView.findViewById<TextView>(R.id.tvTitle).text =
                context?.getString(R.string.bt_off)
            contentView.findViewById<ImageView>(R.id.ivType).setImageResource(R.drawable.ic_bluetooth)
            isLocation = false
        }
        // Tapping outside or pressing back closes the sheet without starting any request.
        dialog.setCancelable(true)
        dialog.setContentView(contentView)

    }

}
