/*
 * Runs a runtime permission request for an activity. checkPermissions checks every permission in
 * the list and, if any is missing, shows a dialog whose OK button asks the system for all of them
 * under the given request code, while Cancel only dismisses it. The system sends its answer to the
 * activity, whose result callback is expected to pass it to processPermissionsResult to learn
 * whether everything was granted.
 */
package com.brabenex.util

import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.brabenex.R

class ManagePermissions(
    val activity: Activity,
    val list: List<String>,
    val code: Int
) {

    fun checkPermissions(): Boolean {
        // Returns false straight after showing the dialog, before the user answers, so a false
        // result means a request may be pending.
        return if (isPermissionsGranted() != PackageManager.PERMISSION_GRANTED) {
            showAlert()
            false
        } else {
            true
        }
    }

    /**
     * Each denied permission adds -1 and each granted one adds 0, so the total is 0 only when all
     * are granted; an empty list also gives 0.
     */
    private fun isPermissionsGranted(): Int {
        // PERMISSION_GRANTED : Constant Value: 0
        // PERMISSION_DENIED : Constant Value: -1
        var counter = 0
        for (permission in list) {
            counter += ContextCompat.checkSelfPermission(activity, permission)
        }
        return counter
    }

    private fun deniedPermission(): String {
        for (permission in list) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    permission
                ) == PackageManager.PERMISSION_DENIED
            ) return permission
        }
        return ""
    }

    private fun showAlert() {
        val alertBuilder = AlertDialog.Builder(activity)
        alertBuilder.setTitle(activity.getString(R.string.need_permission))
        alertBuilder.setMessage(activity.getString(R.string.permission))
        alertBuilder.setPositiveButton(activity.getString(R.string.ok)) { dialog, which ->
            requestPermissions()
            dialog.dismiss()
        }
        alertBuilder.setNeutralButton(activity.getString(R.string.cancel)) { dialog, which ->
            dialog.dismiss()
        }
        val alert = alertBuilder.create()
        alert.show()
    }

    private fun requestPermissions() {
        ActivityCompat.requestPermissions(
            activity,
            list.toTypedArray(),
            code
        )
    }

    fun processPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ): Boolean {
        // Sums grant results the same way, so true means no entry was denied; an empty array
        // leaves 0 and also returns true.
        var result = 0
        if (grantResults.isNotEmpty()) {
            for (item in grantResults) {
                result += item
            }
        }
        return result == PackageManager.PERMISSION_GRANTED
    }
}
