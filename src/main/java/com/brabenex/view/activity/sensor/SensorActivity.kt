/*
 * Drives a Garmin setup screen by observing flags on the injected SensorViewModel and turning each
 * one into a view change, a WebView sign-in, a Play Store launch or a permission check. Pairing
 * runs as a loop: pairGarminSetup calls checkPermissions, which either asks for the location and
 * broadcast permissions or reports the Bluetooth state through permissionGrantedForGarmin. The
 * permissionGranted observer then opens GarminScanningActivity or shows a location or Bluetooth
 * dialog. The binding is assigned before initObservers runs, so every observer callback can touch
 * the views.
 */
package com.brabenex.view.activity.sensor

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.app.Dialog
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.zallatra.logging.TwinLogger
import com.brabenex.base.BaseActivity
import com.brabenex.databinding.GarminProgressOverviewBinding
import com.brabenex.R
import com.brabenex.util.Constants
import com.brabenex.view.activity.GarminScanningActivity

import javax.inject.Inject

/**
 * Walks the user through Garmin Connect authorization and sensor pairing.
 */

class SensorActivity: BaseActivity() {

    /**
     * Assigned in onCreate and then read by every observer and by neither dialog, which build
     * their own views.
     */
    private lateinit var binding: GarminProgressOverviewBinding
    /**
     * Read in onCreate, so it must be injected by then; otherwise the lateinit access throws.
     */
    @Inject
    lateinit var sensorViewModel: SensorViewModel
    /**
     * Request code that requestPermissions sends and onRequestPermissionsResult matches; it covers
     * whichever location permission the permissions array holds.
     */
    private val requestCoarseLocation = 1
    /**
     * Holds one entry: fine location from Q on, coarse location below it. verifyPermissions checks
     * it, and checkPermissions requests it.
     */
    private val permissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    /**
     * Added to a package name to form a custom permission; for a package "a.b" the result is
     * "a.b.permission.RECEIVE_BROADCASTS".
     */
    private val broadcastPermissionSuffix = ".permission.RECEIVE_BROADCASTS"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TwinLogger.i { "Landed on Sensor Scanning Activity" }
        binding = DataBindingUtil.setContentView(this, R.layout.garmin_progress_overview)
        binding.model = sensorViewModel
        initObservers()
    }

    private fun initObservers() {

        // Only true marks step one as checked and leaves one step remaining; false changes
        // nothing.
        sensorViewModel.garminConnectSetup.observe(this, Observer {
            if (it) {
                binding.stepOne.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_checked))
                binding.setupGcm.text = getString(R.string.verify_garmin_connect)
                binding.remainingSteps.text = getString(R.string.one_step_remaining)
            }
        })

        sensorViewModel.cgmNotInstalled.observe(this, {
            if (it) {
                TwinLogger.e { "Twin could not verify that yu=our sensor has been paired" }
                Toast.makeText(this, getString(R.string.garmin_connect_error), Toast.LENGTH_LONG).show()
            }
        })

        // Starts the permission and Bluetooth check, whose outcome comes back through
        // permissionGranted.
        sensorViewModel.pairGarminSetup.observe(this, Observer {
            if (it) {
              checkPermissions()
            }
        })

        // Shows only the connectGcm section and hides both the web view and the data content.
        sensorViewModel.cgmView.observe(this, { launch ->
            if (launch) {
                binding.idGarminWeb.visibility = View.GONE
                binding.idDataContent.visibility = View.GONE
                binding.connectGcm.visibility = View.VISIBLE
            }
        })

        sensorViewModel.oauthView.observe(this, { launch ->
            if (launch) {
                binding.idGarminWeb.visibility = View.VISIBLE
                binding.idDataContent.visibility = View.GONE
                binding.connectGcm.visibility = View.GONE
                val garminCloudLink = sensorViewModel.getGarminCloudLink()
                TwinLogger.w { "connect to garmin cloud: $garminCloudLink" }
                // JavaScript is turned on before the page loads, since the setting affects only
                // later loads.
                binding.idGarminWeb.settings?.javaScriptEnabled = true
                // Cookies are wiped and flushed before loading, so an earlier sign-in session is
                // not reused.
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
                binding.idGarminWeb.webViewClient = object : WebViewClient() {
                    // Returning false lets the WebView load every URL itself; the override only
                    // watches for a URL containing the success link, then calls authSuccess while
                    // the page keeps loading.
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        url?.let {
                            if (it.contains(sensorViewModel.getGarminCloudSuccessLink)) {
                                sensorViewModel.authSuccess()
                            }
                        }
                        return false
                    }
                    // Load errors are only logged, and the web view stays on screen.
                    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String?) {
                        TwinLogger.e { "error: $errorCode, description: $description" }
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        Toast.makeText(this@SensorActivity, "Loading Garmin authorization page", Toast.LENGTH_LONG).show()
                    }
                }
                binding.idGarminWeb.loadUrl(garminCloudLink)
                Toast.makeText(this, "Loading Garmin authorization page", Toast.LENGTH_LONG).show()
            }
        })

        // An empty string is ignored; any other value is used as an app id in the store URL, and
        // setPackage limits the intent to the store app.
        sensorViewModel.openPlayStore.observe(this, {
            if (it.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("https://play.google.com/store/apps/details?id=$it")
                intent.setPackage("com.android.vending")
                startActivity(intent)
            }
        })

        // True opens the scanning screen and finishes this one, so Back does not return here.
        // False with both location providers off shows the location dialog; any other false shows
        // the Bluetooth dialog.
        sensorViewModel.permissionGranted.observe(this, {
            if (it) { //permission granted
                TwinLogger.i { "Permission is grantd, so lets start the scanning activity" }
                startActivity(Intent(this, GarminScanningActivity::class.java))
                finish()
            } else if (!verifyLocationServices()) {
                showLocationErrorDialog()
            } else {
                showBluetoothErrorDialog()
            }
        })
    }

    /**
     * A cancelable dialog with a transparent window background, so the layout's own shape shows.
     * Its button opens this app's system details page.
     */
    private fun showLocationErrorDialog() {
        val dialog = Dialog(this, R.style.CustomAlertDialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_location_off)
        val window = dialog.window
        val wlp = window!!.attributes
        wlp.windowAnimations = R.style.CustomAlertDialog
        val goToSettingTv = dialog.findViewById<TextView>(R.id.goToSettings)
        goToSettingTv.setOnClickListener {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", packageName, null)))
            dialog.dismiss()
        }
        dialog.show()
    }
    /**
     * Same dialog setup as the location dialog, but its button asks the system to enable
     * Bluetooth.
     */
    private fun showBluetoothErrorDialog() {
        val dialog = Dialog(this, R.style.CustomAlertDialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_bluetooth_off)
        val window = dialog.window
        val wlp = window!!.attributes
        wlp.windowAnimations = R.style.CustomAlertDialog
        val goToSettingTv = dialog.findViewById<TextView>(R.id.goToSettings)
        goToSettingTv.setOnClickListener {
            // Asks the system to turn Bluetooth on; the result returns with REQ_BT_ENABLE.
            startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), Constants.REQ_BT_ENABLE)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * True if either provider is on; for example, GPS off with network location on still returns
     * true.
     */
    private fun verifyLocationServices(): Boolean {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return manager!!.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Before M it returns true without checking anything. From M on, every entry in permissions
     * and the broadcast permission must all be granted.
     */
    private fun verifyPermissions(): Boolean {
        val isPreM = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
        var permissionGranted = true
        for (permission in permissions) {
            permissionGranted = permissionGranted && checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        }
        // This local name hides the Activity's packageName inside this method.
        val packageName = applicationContext.packageName + broadcastPermissionSuffix
        val garminPermission: Boolean =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                permissionGranted && checkCallingOrSelfPermission(packageName) == PackageManager.PERMISSION_GRANTED
            } else {
                true
            }
        return isPreM || garminPermission
    }

    //pass back permission granted or not flag
    private fun checkPermissions() {
        // The request is sent only on M and above; before M, verifyPermissions already returns
        // true.
        if (!verifyPermissions()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Both permissions go in one request, and onRequestPermissionsResult checks only
                // the first grant result.
                requestPermissions(permissions + (packageName+broadcastPermissionSuffix), requestCoarseLocation)
            }
        } else {
            // With permissions in place, the result reports false when the device has no adapter
            // or Bluetooth is off, and true only when it is enabled.
            val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
            if (bluetoothAdapter == null) {
                sensorViewModel.permissionGrantedForGarmin(false)
            } else if (!bluetoothAdapter.isEnabled) {
                sensorViewModel.permissionGrantedForGarmin(false)
            } else {
                sensorViewModel.permissionGrantedForGarmin(true)
            }
        }
    }

    /**
     * Handles only requestCoarseLocation. An empty grantResults, as on a cancelled request, counts
     * as a denial and reports false.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestCoarseLocation) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Even with the permission granted, if both location providers are off it reports
                // false, shows a toast and closes the task.
                if (!verifyLocationServices()) {
                    sensorViewModel.permissionGrantedForGarmin(false)
                    Toast.makeText(applicationContext, "Location Services Not available", Toast.LENGTH_LONG).show()
                    finishAndRemoveTask()
                } else {
                    // A null adapter gives null here, which the == true comparison turns into
                    // false.
                    sensorViewModel.permissionGrantedForGarmin(BluetoothAdapter.getDefaultAdapter()?.isEnabled == true)
                }
            } else {
                sensorViewModel.permissionGrantedForGarmin(false)
            }
        }
    }
}
