/*
 * Runs a screen that scans for a Garmin device over Bluetooth and pairs with it, reacting to
 * LiveData on the injected view model. onCreate binds the layout, plays a scanning GIF and
 * registers the observers, and the last of those calls starts the first scan. When a device name
 * arrives, the screen shows its card and asks the view model to pair. A successful pair passes the
 * paired value to startGarminService and closes the screen, while a failed pair starts a new scan.
 * A Bluetooth request from the view model opens the system prompt to turn Bluetooth on, and the
 * scan restarts only if the user accepts.
 */
package com.brabenex.view.activity

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseActivity
import com.brabenex.databinding.LayoutGarminScanningBinding
import com.brabenex.viewmodel.GarminScanningViewModel
import javax.inject.Inject

class GarminScanningActivity : BaseActivity() {

    @Inject
    lateinit var garminScanViewModel: GarminScanningViewModel

    private lateinit var binding: LayoutGarminScanningBinding

    /**
     * Request code for the Bluetooth enable prompt, matched again in onActivityResult to recognise
     * its reply.
     */
    private val requestEnableBt = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_garmin_scanning)
        binding.viewModel = garminScanViewModel
        Glide.with(this)
            .asGif().load(R.drawable.ic_scanning)
            .into(binding.ivScanning)
        setupObservers()
    }

    /**
     * Call this once per activity: each call adds another set of observers and starts another
     * scan.
     */
    fun setupObservers() {
        garminScanViewModel.blueToothPermission.observe(this, Observer {
            if (it) {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                startActivityForResult(enableBtIntent, requestEnableBt)
            }
        })

        garminScanViewModel.scannedDeviceNotFound.observe(this, Observer {
            // A scan that failed while Bluetooth is off leaves the screen to the request to turn it on.
            if (it && BluetoothAdapter.getDefaultAdapter().isEnabled) {
                TwinLogger.e { "Twin did not find Garmin device hence closing" }
                finish()
            }
        })

        garminScanViewModel.scannedDeviceFound.observe(this, Observer {
            // An empty name counts as no device found, so the screen stays as it is.
            if (!it.isEmpty()) {
                binding.scannedDeviceCard.visibility = View.VISIBLE
                binding.garminBrandText.text = it
                binding.ivScanning.visibility = View.GONE
                garminScanViewModel.startPair()
            }
        })

        garminScanViewModel.pairedDevice.observe(this, Observer {
            // An empty paired value counts as failure and triggers a fresh scan, so scan and pair
            // can repeat until a pair succeeds.
            if (!it.isEmpty()) {
                Toast.makeText(
                    this,
                    "Device was paired successfully , you are all set",
                    Toast.LENGTH_LONG
                ).show()
                startGarminService(it)
                finish()
            } else {
                Toast.makeText(
                    this,
                    "Device pairing failed , we will try to rescan",
                    Toast.LENGTH_LONG
                ).show()
                garminScanViewModel.startScan()
            }
        })

        // While pairing runs, the scanning GIF is shown again and the pair button is disabled so
        // it cannot be pressed twice.
        garminScanViewModel.pairingInProgress.observe(this, Observer {
            if (it) {
                binding.ivScanning.visibility = View.VISIBLE
                binding.garminPair.isEnabled = false
                binding.garminPair.text = " Pairing.."
            } else {
                binding.ivScanning.visibility = View.GONE
                binding.garminPair.isEnabled = true
                binding.garminPair.text = "PAIR"
            }
        })
        // The scan starts only after every observer above is registered, so the screen can react
        // to whatever the scan reports.
        garminScanViewModel.startScan()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the reply to the Bluetooth prompt is handled; RESULT_OK restarts the scan, and a
        // refusal is only logged.
        if (requestCode == requestEnableBt) {
            if (resultCode == Activity.RESULT_OK) {
                garminScanViewModel.startScan()
            } else {
                TwinLogger.e { "Show bluetooth error dialog" }
            }
        }
    }
}
