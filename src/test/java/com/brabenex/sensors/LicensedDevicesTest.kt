package com.brabenex.sensors

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import com.brabenex.R
import com.brabenex.TwinApplication
import com.brabenex.TwinTestRunner
import com.brabenex.view.activity.GarminScanningActivity
import com.brabenex.view.activity.SensorScanningActivity
import com.garmin.health.DeviceManager
import com.garmin.health.database.dtos.HeartRateLog
import com.garmin.health.database.dtos.StepLog
import com.taidoc.pclinklibrary.meter.AbstractMeter
import com.taidoc.pclinklibrary.meter.util.MeterManager
import com.yolanda.health.qnblesdk.out.QNBleApi
import com.yolanda.health.qnblesdk.out.QNBleDevice
import com.yolanda.health.qnblesdk.out.QNScaleData
import com.yolanda.health.qnblesdk.out.QNScaleItemData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

/**
 * Jobs 2 and 3, up to the licence checks of the QN scale SDK and Garmin's SDK, which refuse here:
 * the scale and the watch in range are never discovered, so nothing is read or uploaded.
 */
@RunWith(TwinTestRunner::class)
class LicensedDevicesTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun bluetoothOn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        logIn()
    }

    @After
    fun outOfRange() {
        MeterManager.attach(null)
        QNBleApi.setScale(null, null)
        DeviceManager.setWatchInRange(null)
    }

    @Test
    fun `the sensor scan finds a meter but not the QN scale, whose SDK refuses its licence`() {
        val meter = "00:11:22:33:44:66"
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(meter)).setName("KETO-MOJO")
        MeterManager.attach(AbstractMeter("KETO-MOJO", meter, "4289", "KM0043", emptyList(), null))
        QNBleApi.setScale(QNBleDevice("C4:00:00:00:00:01", "QN-Scale", "QN-Scale", "0001"),
            QNScaleData(Date(), listOf(QNScaleItemData(1, "weight", 72.5))))
        // What the login does for the scale (setUpQnScale): the SDK starts with the app's licence.
        (app as TwinApplication).setupQNLib(false)

        val scan = start(SensorScanningActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        settle(500)
        assertEquals(1, scan.findViewById<LinearLayout>(R.id.llKetoMeters).childCount)
        assertEquals(0, scan.findViewById<LinearLayout>(R.id.llWeightScale).childCount)
        assertEquals(0L, app.qnBleDeviceDiscoveryStart.get())
    }

    @Test
    fun `the Garmin scan finds no watch, as Garmin's SDK refuses its licence`() {
        val now = System.currentTimeMillis() / 1000
        DeviceManager.setWatchInRange(DeviceManager.Watch("AA:BB:CC:DD:EE:02", "vivosmart 5",
            listOf(HeartRateLog(now - 600, 70)), listOf(StepLog(now - 660, now - 600, 90))))

        val scan = start(GarminScanningActivity::class.java)
        val model = scan.garminScanViewModel
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle { model.scannedDeviceNotFound.value == true }
        assertTrue(model.scannedDeviceNotFound.value == true)
        assertEquals(View.GONE, scan.findViewById<View>(R.id.scanned_device_card).visibility)
        assertEquals("[]", TwinTestRunner.backend.stored("asha@member.test", "garminLogs"))
    }
}
