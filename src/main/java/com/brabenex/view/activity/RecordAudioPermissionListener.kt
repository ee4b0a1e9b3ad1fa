/*
 * Dismisses the clicked dialog, then requests RECORD_AUDIO permission for the chat activity.
 */
package com.brabenex.view.activity

import android.Manifest
import android.content.DialogInterface
import androidx.core.app.ActivityCompat

class RecordAudioPermissionListener(private val activity: ChatActivity):
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        // Code 1 is also used by the call-phone permission listener.
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO),
            1
        )

    }
}
