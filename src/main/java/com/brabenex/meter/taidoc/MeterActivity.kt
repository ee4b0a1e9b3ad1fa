/*
 * Builds the sensor list from setPairedDevices in onCreate and rebuilds it on each resume and each
 * delete, and after every rebuild the empty placeholder follows the adapter's item count. Garmin
 * state moves in one direction: clicks call into the injected view model, and the LiveData
 * observers registered in initObservers update the watch row, the sync bar and navigation. The
 * location permission sits between checkConditions and permissionGrantedForGarmin, and
 * onRequestPermissionsResult closes that round trip.
 */
package com.brabenex.meter.taidoc

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.brabenex.R
import com.brabenex.base.BaseActivity
import com.brabenex.databinding.ActivityMeterBinding
import com.brabenex.util.Utils
import com.brabenex.view.activity.GarminScanningActivity
import com.brabenex.view.activity.sensor.SensorActivity
import com.brabenex.view.adapter.SensorsAdapter
import com.brabenex.view.fragment.sensors.garmin.faq.GarminFaqBottomSheet
import com.brabenex.view.fragment.sensors.garmin.faq.GarminFaqBottomSheetArgs
import com.brabenex.viewmodel.MeterViewModel
import javax.inject.Inject

/**
 * The member's sensors: the paired meters and scales (each can be deleted), adding a sensor, and
 * the Garmin band, connected through the view model.
 */
class MeterActivity : BaseActivity(), SensorsAdapter.ISensorDeleteListener {

    /**
     * Must be injected before onCreate binds it, or the lateinit read throws.
     */
    @Inject
    lateinit var viewModel: MeterViewModel

    private lateinit var binding: ActivityMeterBinding

    private lateinit var sensorsAdapter: SensorsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_meter)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Created once here; onResume and onSensorDelete refresh it through updateSensors rather
        // than replacing the adapter.
        sensorsAdapter = SensorsAdapter(this, setPairedDevices())
        binding.rvSensors.layoutManager = LinearLayoutManager(this)
        binding.rvSensors.adapter = sensorsAdapter
        showSensors()

        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.buttonSetup.setOnClickListener {
            viewModel.trackAddSensorClick()
            navigator.showAddDeviceScreen(this)
        }
        // Deletion goes through the view model, and the watch row hides only when
        // sensorDeleteStatus then reports true.
        binding.ivDeleteGarmin.setOnClickListener { viewModel.deleteDevice("GARMIN") }
        binding.tvGarminConnect.setOnClickListener { startActivity(Intent(this, SensorActivity::class.java)) }
        binding.ivHelpGarmin.setOnClickListener {
            // Passes 2 as the sheet's argument, and shows it with no tag, so it cannot be found
            // later by tag.
            GarminFaqBottomSheet().apply { arguments = GarminFaqBottomSheetArgs(2).toBundle() }.show(supportFragmentManager, null)
        }
        initObservers()
        viewModel.clientInfo()
    }

    private fun initObservers() {
        viewModel.checkConditions.observe(this, Observer {
            if (it) {
                // Only fine location is checked. When it is already granted the view model
                // continues at once; otherwise the answer arrives in onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    viewModel.permissionGrantedForGarmin(true)
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), GARMIN_LOCATION_REQUEST)
                }
            }
        })
        viewModel.moveToScanActivity.observe(this, Observer {
            if (it) startActivity(Intent(this, GarminScanningActivity::class.java))
        })
        viewModel.garminInitialized.observe(this, Observer {
            binding.llWatch.visibility = if (it) View.VISIBLE else View.GONE
            // The last sync time is read only when the row becomes visible; later times arrive
            // through garminTimeUpdate.
            if (it) binding.tvWatchTime.text = viewModel.getLastDeviceSyncTime()
        })
        viewModel.garminTimeUpdate.observe(this, Observer { binding.tvWatchTime.text = it })
        viewModel.sensorSyncStatus.observe(this, Observer {
            // 0 is a started sync, -1 a finished one, anything else the progress while syncing.
            binding.garminSyncProgress.visibility = if (it == -1) View.GONE else View.VISIBLE
            // Only positive values are written, so 0 shows the bar but keeps its old progress,
            // while 40 shows it at 40.
            if (it > 0) binding.garminSyncProgress.progress = it
        })
        viewModel.sensorDeleteStatus.observe(this, Observer {
            // A false value leaves the row as it is.
            if (it) binding.llWatch.visibility = View.GONE
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == GARMIN_LOCATION_REQUEST) {
            // An empty result, as from an interrupted request, counts as denied, so the view model
            // is told an outcome for this request code.
            viewModel.permissionGrantedForGarmin(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate, so the list is loaded twice at start.
        sensorsAdapter.updateSensors(setPairedDevices())
        showSensors()
    }

    override fun onSensorDelete(position: Int, sensorName: String, addrIdentifier: String) {
        // Keeps every stored meter whose address differs, so all entries sharing that address go;
        // deleting B from [A, B, C] stores [A, C].
        val remaining = Utils.getPairedMetersList(this).filter { it.deviceAddr != addrIdentifier }
        Utils.updateDeviceList(remaining, this)
        sensorsAdapter.updateSensors(setPairedDevices())
        showSensors()
    }

    private fun showSensors() {
        // Must run after each adapter update, because the placeholder depends on itemCount.
        binding.llNoSensors.visibility = if (sensorsAdapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * onRequestPermissionsResult matches this code and ignores any other.
         */
        private const val GARMIN_LOCATION_REQUEST = 2
    }
}
