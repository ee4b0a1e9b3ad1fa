/*
 * Scans for nearby Bluetooth LE health sensors for up to a minute and lets the user pick which
 * ones to pair. Two sources feed didDiscoverPairableDevice: the BleUtils listener's onScanned and
 * a local broadcast receiver for QN scale discoveries. Each accepted device gets an inflated row
 * in the section its name prefix selects. Tapping a row toggles it in the selection through
 * changeDrawables, which also shows Connect while anything is selected. Connect appends the
 * selection to the stored paired list, saves it, and returns the new paired count. A
 * CountDownTimer drives repeated scan restarts, and onBackPressed and onDestroy both stop it and
 * the scan.
 */
package com.brabenex.view.activity

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.taidoc.pclinklibrary.android.bluetooth.util.BluetoothUtil
import com.taidoc.pclinklibrary.interfaces.BleUtilsListener
import com.taidoc.pclinklibrary.util.BleUtils
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.base.TwinActivity
import com.brabenex.model.PairableBLEDevice
import com.brabenex.model.PairedBLEDevices
import com.brabenex.util.Utils
import com.yolanda.health.qnblesdk.out.QNBleDevice

class SensorScanningActivity : TwinActivity() {
    /**
     * Devices the user has tapped into the selection; Connect pairs exactly these. Created in
     * onCreate before scanning starts, since the callbacks dereference it with !!.
     */
    private var mSearchedDevices: MutableList<PairableBLEDevice>? = null
    /**
     * Devices that have been given a row on screen, in the order they were accepted. A device's
     * index here equals its row's view id.
     */
    private var mSCannedDevices: MutableList<PairableBLEDevice>? = null

    private var app: TwinApplication? = null
    private var mPairedDevices = mutableListOf<PairedBLEDevices>()
    /**
     * Addresses already paired, loaded in onCreate; didDiscoverPairableDevice drops any discovery
     * whose address is in this list.
     */
    private val mPairedMeterAddrs = ArrayList<String>()
    /**
     * Starts at the stored paired count and rises by one per device added on Connect. For example,
     * 2 stored plus 1 selected gives 3, returned as PAIRED_COUNT.
     */
    private var mPairedMeterCount: Int = 0

    private var mAdapter: BluetoothAdapter? = null
    private var mBleUtils: BleUtils? = null
    private var qnDiscoveryReceiver: BroadcastReceiver? = null

    lateinit var scaningTimer: CountDownTimer

    private val KETO_MOJO = "KETO-MOJO"
    private val FORA = "FORA"
    private val TAIDOC_TD3140 = "TAIDOC TD3140"
    private val TAIDOC_BP = "TAIDOC BP"
    private val TAIDOC_TD2555 = "TAIDOC TD2555"
    private val TAIDOC_METER = "TAIDOC METER"
    private val QN = "QN"

    /**
     * A 60000 ms period with a 3000 ms interval gives roughly twenty scan restarts before the
     * timer finishes.
     */
    private val SCAN_PERIOD: Long = 60000
    private val SCAN_INTERVAL: Long = 3000 * 1

    private val mBleUtilsListener = object : BleUtilsListener {

        override fun onScanned(device: BluetoothDevice, rssi: Int) {
            // Devices that report no name are skipped, since sorting into sections depends
            // entirely on the name.
            if (device.name != null) {
                val mPairableBLEDevice = PairableBLEDevice(device.name, device.address, false)
                this@SensorScanningActivity.didDiscoverPairableDevice(mPairableBLEDevice)
            }
        }

        // A lost device is taken out of the selection by address. Its row stays on screen, shown
        // unselected (its view id is its position in mSCannedDevices), and Connect follows.
        override fun onLost(device: BluetoothDevice) {
            if (!TextUtils.isEmpty(device.name)) {
                val deviceFound = mSearchedDevices?.find { it.deviceAddress == device.address }
                if (deviceFound != null) {
                    changeDrawables(findViewById(mSCannedDevices!!.indexOf(deviceFound)), deviceFound)
                }
            }
        }
    }

    /**
     * Accepts a discovery only if it has a name, is not already paired and is not already listed.
     * It then picks a section by the upper-cased name prefix, so "taidoc td2555" matches like
     * "TAIDOC TD2555". Unmatched names are never added.
     */
    private fun didDiscoverPairableDevice(device: PairableBLEDevice) {

        if (device.deviceName.isNotEmpty() &&
            !mPairedMeterAddrs.contains(device.deviceAddress) &&
            !mSCannedDevices!!.contains(device)
        ) {
            val layoutInflater =
                this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val llSensor: View = layoutInflater.inflate(R.layout.sensor_scan_layout, null)
            // The row id is the list size before this device is appended. The first accepted
            // device gets id 0 and the second gets id 1, which is what onLost relies on to find
            // the row.
            val viewindex = mSCannedDevices!!.size
            llSensor.id = viewindex

            // Duplicate check by address. It catches the same device reported again with a
            // different name, or reported by both the BLE scanner and the QN receiver.
            if (isDeviceAlreadyPresent(device)) {
                Log.d("SensorDiscovery", "devce ${device.deviceName} is already shown, so returning")
                return
            }
            var didMeetFilerCriteria = true
            // Both prefixes share the ketone section; only the icon and label differ between them.
            if (device.deviceName.toUpperCase().startsWith(KETO_MOJO) ||
                (device.deviceName.toUpperCase().startsWith("TAIDOC TD4289"))
            ) {
                if (device.deviceName.toUpperCase().startsWith("TAIDOC TD4289")) {
                    llSensor.findViewById<ImageView>(R.id.ivSensor)
                        .setImageResource(R.drawable.ic_keto_validation_us)
                    llSensor.findViewById<TextView>(R.id.tvSensorName).text =
                        resources.getString(R.string.ketone_meter_us)
                } else {
                    llSensor.findViewById<ImageView>(R.id.ivSensor)
                        .setImageResource(R.drawable.ic_keto_validation)
                    llSensor.findViewById<TextView>(R.id.tvSensorName).text =
                        resources.getString(R.string.keto_meter)
                }
                val ll = findViewById<LinearLayout>(R.id.llKetoMeters)
                ll.addView(llSensor)
                llSensor.setOnClickListener {
                    changeDrawables(it, device)
                }
            } else if (device.deviceName.toUpperCase().startsWith(FORA)) {
                llSensor.findViewById<ImageView>(R.id.ivSensor)
                    .setImageResource(R.drawable.ic_keto_validation)
                llSensor.findViewById<TextView>(R.id.tvSensorName).text =
                    resources.getString(R.string.ketone_meter)
                val ll = findViewById<LinearLayout>(R.id.llKetoMeters)
                ll.addView(llSensor)
                llSensor.setOnClickListener {
                    changeDrawables(it, device)
                }
            } else if (device.deviceName.toUpperCase().startsWith(TAIDOC_TD3140) ||
                (device.deviceName.toUpperCase().startsWith(TAIDOC_BP))
            ) {

                llSensor.findViewById<ImageView>(R.id.ivSensor)
                    .setImageResource(R.drawable.ic_bp_validation)
                llSensor.findViewById<TextView>(R.id.tvSensorName).text =
                    resources.getString(R.string.bp_meter_text)
                val ll = findViewById<LinearLayout>(R.id.llBpMeter)
                ll.addView(llSensor)
                llSensor.setOnClickListener {
                    changeDrawables(it, device)
                }
            } else if (device.deviceName.toUpperCase().startsWith(TAIDOC_TD2555)) {

                llSensor.findViewById<ImageView>(R.id.ivSensor)
                    .setImageResource(R.drawable.ic_weight_new)
                llSensor.findViewById<TextView>(R.id.tvSensorName).text =
                    resources.getString(R.string.weight_scale)
                val ll = findViewById<LinearLayout>(R.id.llWeightScale)
                ll.addView(llSensor)
                llSensor.setOnClickListener {
                    changeDrawables(it, device)
                }
            } else if (device.isQNDevice) {
                llSensor.findViewById<ImageView>(R.id.ivSensor)
                    .setImageResource(R.drawable.ic_weight_new)
                llSensor.findViewById<TextView>(R.id.tvSensorName).text =
                    resources.getString(R.string.weight_scale)
                val ll = findViewById<LinearLayout>(R.id.llWeightScale)
                ll.addView(llSensor)
                llSensor.setOnClickListener {
                    changeDrawables(it, device)
                }
            } else if (device.deviceName.toUpperCase().startsWith(TAIDOC_METER)) {
                llSensor.findViewById<ImageView>(R.id.ivSensor)
                    .setImageResource(R.drawable.ic_keto_validation)
                llSensor.findViewById<TextView>(R.id.tvSensorName).text =
                    resources.getString(R.string.glucose_meter_text)
                val ll = findViewById<LinearLayout>(R.id.llKetoMeters)
                ll.addView(llSensor)
                llSensor.setOnClickListener {
                    changeDrawables(it, device)
                }
            } else {
                didMeetFilerCriteria = false
            }


            // Only devices that got a row are recorded, which keeps list indices in step with row
            // ids.
            if (didMeetFilerCriteria && !isDeviceAlreadyPresent(device)) {
                mSCannedDevices!!.add(device)
            }

            // The hint stays hidden until at least one row exists.
            if (mSCannedDevices?.isEmpty() == true) {
                findViewById<TextView>(R.id.clickToSelect).visibility = View.INVISIBLE
            } else {
                findViewById<TextView>(R.id.clickToSelect).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Matches on address alone, ignoring name and source flag.
     */
    private fun isDeviceAlreadyPresent(device: PairableBLEDevice): Boolean {
        return mSCannedDevices?.find { it.deviceAddress == device.deviceAddress } != null
    }

    /**
     * Toggles a row. It compares the row background's constant state with the unselected
     * drawable's: if they match, the row is marked selected and the device added; otherwise it is
     * unmarked and removed.
     */
    private fun changeDrawables(llSensor: View, device: PairableBLEDevice) {
        if (llSensor.findViewById<RelativeLayout>(R.id.rlSensor).background.constantState == resources.getDrawable(
                R.drawable.sensor_bg
            ).constantState
        ) {
            llSensor.findViewById<RelativeLayout>(R.id.rlSensor).background =
                resources.getDrawable(R.drawable.sensor_bg_selected)

            mSearchedDevices!!.add(device)
        } else {
            llSensor.findViewById<RelativeLayout>(R.id.rlSensor).background =
                resources.getDrawable(R.drawable.sensor_bg)
            mSearchedDevices!!.remove(device)
        }
        // Connect is visible exactly while the selection is non-empty.
        if (mSearchedDevices?.isEmpty() == false) {
            findViewById<Button>(R.id.btnConnect).visibility = View.VISIBLE
        } else {
            findViewById<Button>(R.id.btnConnect).visibility = View.INVISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sensor_scanning)
        Glide.with(this).asGif().load(R.drawable.ic_scanning)
            .into(findViewById<ImageView>(R.id.ivScanning))
        findViewById<Button>(R.id.btnConnect).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.clickToSelect).visibility = View.INVISIBLE
        // Both lists must exist before initScanner and the timer, because scan callbacks use them.
        mSearchedDevices = ArrayList()
        mSCannedDevices = ArrayList()
        app = application as TwinApplication

        // get paired devices list
        mPairedDevices =
            Utils.getPairedMetersList(this).toMutableList()
        mPairedMeterCount = mPairedDevices.size
        for (meter in mPairedDevices) {
            mPairedMeterAddrs.add(meter.deviceAddr)
        }

        // The scanner is built here, but scanning itself begins on the timer's first tick, which
        // CountDownTimer fires right after start.
        mAdapter = BluetoothUtil.getBluetoothAdapter()
        mBleUtils = BleUtils(mAdapter, mBleUtilsListener)
        mBleUtils?.initScanner()

        startScanningTimer()

        // Sets the home-refresh flag and appends each selected device to the paired list. It saves
        // the whole list through Utils.updateDeviceList, then leaves through onBackPressed so the
        // timer and scan are stopped and the count returned.
        findViewById<Button>(R.id.btnConnect).setOnClickListener {
            SessionStorage.refreshHome = true
            for (device in mSearchedDevices!!) {
                addDevice(device)
            }

            Utils.updateDeviceList(mPairedDevices, this)
            onBackPressed()
        }

        findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackPressed() }


        // QN discoveries arrive as local broadcasts with action "qn-onDeviceDiscover", carrying a
        // QNBleDevice under the "device" extra. Intents without that extra are ignored.
        val qnReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val qnBleDevice: QNBleDevice? = intent.getParcelableExtra("device")
                if (qnBleDevice != null) {
                    handleQNDeviceDiscover(qnBleDevice)
                }
            }

        }
        // Kept so onDestroy can unregister the same receiver instance.
        qnDiscoveryReceiver = qnReceiver
        LocalBroadcastManager.getInstance(this).registerReceiver(qnReceiver, IntentFilter("qn-onDeviceDiscover"))
    }

    /**
     * Prefers bluetoothName and falls back to name; if both are null, nothing is shown. The MAC
     * becomes the address, and true marks the device as coming from the QN source.
     */
    private fun handleQNDeviceDiscover(device: QNBleDevice) {
        if (device.bluetoothName != null) {
            this@SensorScanningActivity.didDiscoverPairableDevice(
                PairableBLEDevice(
                    device.bluetoothName,
                    device.mac,
                    true
                )
            )

        } else if (device.name != null) {
            this@SensorScanningActivity.didDiscoverPairableDevice(
                PairableBLEDevice(
                    device.name,
                    device.mac,
                    true
                )
            )

        }
    }

    private fun startScanningTimer() {
        // Each tick stops the BLE scan and immediately starts it again, along with a QN discovery
        // request through the application. On finish the scan is stopped for good and the user is
        // told with a toast.
        scaningTimer = object : CountDownTimer(SCAN_PERIOD, SCAN_INTERVAL) {

            override fun onTick(millisUntilFinished: Long) {
                this@SensorScanningActivity.processScanDeviceTimeout()
                this@SensorScanningActivity.startScanning()
            }

            override fun onFinish() {
                Toast.makeText(
                    this@SensorScanningActivity,
                    resources.getString(R.string.scaning_stopped),
                    Toast.LENGTH_LONG
                ).show()
                this@SensorScanningActivity.processScanDeviceTimeout()
            }
        }

        scaningTimer.start()
    }

    /**
     * The application may be absent, in which case only the BLE scan runs.
     */
    private fun startScanning() {
        mBleUtils?.scanLeDevice(true)
        TwinApplication.sThis?.startQNBleDeviceDiscovery()
    }

    private fun processScanDeviceTimeout() {

        mBleUtils?.scanLeDevice(false)
    }

    /**
     * Devices with no name are not paired. Each added address also goes into mPairedMeterAddrs, so
     * later discoveries of it are filtered out.
     */
    private fun addDevice(device: PairableBLEDevice?) {
        if (device == null || TextUtils.isEmpty(device.deviceName)) {
            return
        }

        val mPairedBLEDevices = PairedBLEDevices(device.deviceName, device.deviceAddress)
        mPairedDevices.add(mPairedBLEDevices)
        mPairedMeterAddrs.add(mPairedBLEDevices.deviceAddr)
        mPairedMeterCount++
    }

    /**
     * Relies on scaningTimer having been set in onCreate. It stops the scan before finishing, and
     * the reused launch intent carries PAIRED_COUNT back with RESULT_OK.
     */
    override fun onBackPressed() {
        scaningTimer.cancel()
        processScanDeviceTimeout()

        val intent = intent
        intent.putExtra("PAIRED_COUNT", mPairedMeterCount)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Repeats the timer and scan shutdown for exits that bypass onBackPressed, and unregisters the
     * QN receiver so no broadcast reaches a destroyed activity.
     */
    override fun onDestroy() {
        scaningTimer.cancel()
        processScanDeviceTimeout()
        qnDiscoveryReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        qnDiscoveryReceiver = null
        super.onDestroy()
    }
}
