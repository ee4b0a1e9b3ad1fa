/*
 * Checks whether Bluetooth, location services and the coarse-location permission are available,
 * and asks the user to turn on whichever is missing. The dialog helpers build a non-cancelable
 * AlertDialog: its positive-button listener first dismisses the dialog and then calls back into
 * this object's request methods, and its negative button only dismisses it. Every system screen is
 * opened through startActivityOrForResult, so the request code decides whether the caller gets an
 * activity result. The object keeps no state, and every call depends only on its arguments.
 */
package com.garmin.health

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import androidx.core.app.ActivityCompat

object PermissionHelper {
    private class BluetoothDialogDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    private class BluetoothEnableListener(private val activity: Activity, private val requestCode: Int) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            requestBluetoothEnable(activity, requestCode)
        }
    }

    private class LocationDialogDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    private class LocationSettingsListener(private val activity: Activity, private val requestCode: Int) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            startActivityOrForResult(
                activity,
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                requestCode
            )
        }
    }

    private class PermissionRequestListener(private val activity: Activity, private val requestCode: Int) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            requestLocationPermission(activity, requestCode)
        }
    }

    /**
     * Only coarse location is checked here, matching the only permission that
     * requestLocationPermission asks for.
     */
    fun hasCoarseLocationPermission(context: Context) = ActivityCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    fun isBluetoothEnabled(): Boolean {
        val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        // A null default adapter means the phone has no Bluetooth, and that case is reported the
        // same as Bluetooth being switched off.
        return bluetoothAdapter?.isEnabled ?: false
    }

    fun isLocationEnabled(context: Context): Boolean {
        // Starting from the off value means a missing setting counts as location disabled; the
        // exception is only printed.
        var locationMode = Settings.Secure.LOCATION_MODE_OFF
        try {
            locationMode = Settings.Secure.getInt(
                context.contentResolver,
                Settings.Secure.LOCATION_MODE
            )
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
        // Any mode other than off counts as enabled, so a battery-saving or device-only mode also
        // returns true.
        return locationMode != Settings.Secure.LOCATION_MODE_OFF
    }

    fun requestBluetoothEnable(activity: Activity, requestCode: Int) {
        startActivityOrForResult(
            activity,
            Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
            requestCode
        )
    }

    private fun requestLocationPermission(activity: Activity, requestCode: Int) {
        // Unlike the settings screens, the permission request always passes requestCode on, even
        // when it is zero or negative.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
            requestCode
        )
    }

    fun requestLocationPermissionWithRationale(
        activity: Activity,
        requestCode: Int,
        title: String? = null,
        buttonText: String? = null
    ) {
        // The rationale dialog needs the system's rationale flag and both a non-empty title and
        // button text; with the default null texts the permission is requested straight away.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(buttonText)
        ) {
            val builder = AlertDialog.Builder(activity)
            // The dialog has no negative button and can't be cancelled, so the user can only leave
            // it through the button that requests the permission.
            builder.setMessage(title)
                .setCancelable(false)
                .setPositiveButton(buttonText, PermissionHelper.PermissionRequestListener(activity, requestCode))
            val dialog = builder.create()
            dialog.show()
        } else {
            requestLocationPermission(activity, requestCode)
        }
    }

    fun showBluetoothEnableDialog(
        activity: Activity,
        message: String,
        positive: String,
        negative: String,
        requestCode: Int
    ) {
        val builder = AlertDialog.Builder(activity)
        // The same layout is used for location settings below: the positive button opens the
        // system Bluetooth enable prompt, and the negative button only dismisses the dialog.
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positive, BluetoothEnableListener(activity, requestCode))
            .setNegativeButton(negative, BluetoothDialogDismissListener())
        val dialog = builder.create()
        dialog.show()
    }

    fun showLocationSettingsDialog(
        activity: Activity,
        message: String,
        positive: String,
        negative: String,
        requestCode: Int
    ) {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positive, LocationSettingsListener(activity, requestCode))
            .setNegativeButton(negative, LocationDialogDismissListener())
        val dialog = builder.create()
        dialog.show()
    }

    private fun startActivityOrForResult(activity: Activity, intent: Intent, requestCode: Int) {
        // A positive code starts the screen for a result, for example 7 reaches the activity's
        // result callback with 7; zero or a negative code starts it with no result callback at
        // all.
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode)
        } else {
            activity.startActivity(intent)
        }
    }
}
