/*
 * Dismisses the clicked dialog, then requests CALL_PHONE permission for the chat activity.
 */
package com.brabenex.view.activity

import android.Manifest
import android.content.DialogInterface
import androidx.core.app.ActivityCompat

class CallPhonePermissionListener(private val activity: ChatActivity):
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        // Request code 1 identifies this request in the activity's permission-result callback.
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CALL_PHONE),
            1
        )

    }
}
