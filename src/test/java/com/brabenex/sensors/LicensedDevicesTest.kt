/*
 * Runs the sensor screens against the loopback backend with Bluetooth on and a member logged in.
 * Test hooks on the device SDKs put a meter, a scale or a watch in range. Two tests check that the
 * licence-checking SDKs discover nothing. The others call the SDK callbacks on TwinApplication, or
 * feed the watch through DeviceManager, and follow the reading or logs to the backend's stored
 * data through TwinTestRunner.backend. @Before grants the permissions and calls logIn(); @After
 * takes every device out of range and stops the Garmin SDK, so each test starts with nothing in
 * range. Waits go through settle, given a condition, a time, or both.
 */
package com.brabenex.sensors

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.webkit.WebView
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.brabenex.meter.taidoc.MeterActivity
import com.brabenex.model.PairedBLEDevices
import com.brabenex.util.Utils
import com.brabenex.view.activity.TwinSensorService
import com.brabenex.view.activity.sensor.SensorActivity
import com.garmin.health.GarminHealth
import com.google.gson.JsonParser
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import com.brabenex.R
import com.brabenex.TwinApplication
import com.brabenex.TwinTestRunner
import com.brabenex.meter.taidoc.dialog.BottomSheetSyncDialog
import com.brabenex.view.activity.GarminScanningActivity
import com.brabenex.view.fragment.nutrition.NutritionScreens.turn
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
 * Up to the licence checks of the QN scale SDK and Garmin's SDK, which refuse here:
 * the scale and the watch in range are never discovered, so nothing is read or uploaded. Behind the
 * checks (the SDKs' calls made by the test, as a licensed SDK would make them) the scale's reading
 * and the watch's logs reach the backend.
 */
@RunWith(TwinTestRunner::class)
class LicensedDevicesTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun bluetoothOn() {
        // Fine location and the Bluetooth connect and scan permissions are granted before the
        // default adapter is switched on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        logIn()
    }

    @After
    fun outOfRange() {
        // Clears each SDK's device, so a device left by one test is not discovered in the next.
        MeterManager.attach(null)
        QNBleApi.setScale(null, null)
        DeviceManager.setWatchInRange(null)
        GarminHealth.stop()
    }

    @Test
    fun `the sensor scan finds a meter but not the QN scale, whose SDK refuses its licence`() {
        // The address is named KETO-MOJO on the shadow adapter and attached to MeterManager under
        // the same name, so the scan can list it as a keto meter.
        val meter = "00:11:22:33:44:66"
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(meter)).setName("KETO-MOJO")
        MeterManager.attach(AbstractMeter("KETO-MOJO", meter, "4289", "KM0043", emptyList(), null))
        QNBleApi.setScale(QNBleDevice("C4:00:00:00:00:01", "QN-Scale", "QN-Scale", "0001"),
            QNScaleData(Date(), listOf(QNScaleItemData(1, "weight", 72.5))))
        // What the login does for the scale (setUpQnScale): the SDK starts with the app's licence.
        (app as TwinApplication).setupQNLib(false)

        val scan = start(SensorScanningActivity::class.java)
        // The looper clock advances seven seconds so delayed scan work runs, and settle(500) then
        // lets background work finish before the lists are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        settle(500)
        assertEquals(1, scan.findViewById<LinearLayout>(R.id.llKetoMeters).childCount)
        assertEquals(0, scan.findViewById<LinearLayout>(R.id.llWeightScale).childCount)
        // qnBleDeviceDiscoveryStart stays 0, which shows the scale SDK never began a discovery.
        assertEquals(0L, app.qnBleDeviceDiscoveryStart.get())
    }

    @Test
    fun `the Garmin scan finds no watch, as Garmin's SDK refuses its licence`() {
        // Garmin log times are in seconds, so the heart-rate log is stamped ten minutes ago and
        // the step log covers eleven to ten minutes ago.
        val now = System.currentTimeMillis() / 1000
        DeviceManager.setWatchInRange(DeviceManager.Watch("AA:BB:CC:DD:EE:02", "vivosmart 5",
            listOf(HeartRateLog(now - 600, 70)), listOf(StepLog(now - 660, now - 600, 90))))

        val scan = start(GarminScanningActivity::class.java)
        val model = scan.garminScanViewModel
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle { model.scannedDeviceNotFound.value == true }
        assertTrue(model.scannedDeviceNotFound.value == true)
        assertEquals(View.GONE, scan.findViewById<View>(R.id.scanned_device_card).visibility)
        assertFalse(TwinTestRunner.backend.stored("asha@member.test", "garminLogs").contains("AA:BB:CC:DD:EE:02"))
    }

    @Test
    fun `a Garmin scan that finds no watch closes its screen`() {
        // No watch is put in range here, and the scan ends by finishing its own activity.
        val scan = start(GarminScanningActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle { scan.isFinishing }
        assertTrue(scan.isFinishing)
    }

    @Test
    fun `behind the QN licence check the scale's reading, given as the SDK gives it, is shown and uploaded`() {
        val scale = QNBleDevice("C4:00:00:00:00:02", "QN-Scale", "QN-Scale", "0002")
        // The scale's address is saved in the paired device list before any discovery.
        Utils.updateDeviceList(listOf(PairedBLEDevices("QN-Scale", scale.mac)), app)
        start(MeterActivity::class.java)
        val twin = app as TwinApplication
        // The test makes the SDK's three callbacks itself, in order: discovery, connection, then
        // data, with settle(500) between discovery and connection.
        twin.onDeviceDiscover(scale)
        settle(500)
        twin.onConnected(scale)
        twin.onGetScaleData(scale, QNScaleData(Date(), listOf(QNScaleItemData(1, "weight", 68.4))))

        var done: TextView? = null
        // Polls the shown dialogs until one holds tvDone, and keeps that view for the steps below.
        settle { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<TextView>(R.id.tvDone) }?.also { done = it } != null }
        val readings = done!!.rootView.findViewById<View>(R.id.rvReadings)
        // The readings list is measured and laid out by hand so its rows exist as views before
        // texts() collects their text.
        readings.measure(0, 0); readings.layout(0, 0, 1000, 1000)
        assertTrue(texts(done!!.rootView).joinToString(" ").let { it.contains("Weight reading") && it.contains("68.4") })
        done!!.performClick()
        val email = "asha@member.test"
        settle { TwinTestRunner.backend.stored(email, "readings").contains(scale.mac) }
        // The stored readings form a JSON array. Exactly one entry must carry the scale's address
        // and its data array exactly one item, so a duplicate upload fails single().
        val sent = JsonParser.parseString(TwinTestRunner.backend.stored(email, "readings")).asJsonArray
            .map { it.asJsonObject }.single { it.get("sensorIdentifier")?.asString == scale.mac }
        val weight = sent.getAsJsonArray("data").single().asJsonObject
        assertEquals("WEIGHT", weight.get("type").asString)
        // The 68.4 from the scale's weight item arrives unchanged, within 0.001.
        assertEquals(68.4, weight.get("value").asDouble, 0.001)
    }

    @Test
    fun `behind the QN licence check the scale's sync sheet is made again when the phone turns, and cancels`() {
        val scale = QNBleDevice("C4:00:00:00:00:04", "QN-Scale", "QN-Scale", "0004")
        Utils.updateDeviceList(listOf(PairedBLEDevices("QN-Scale", scale.mac)), app)
        val sensors = start(MeterActivity::class.java)
        (app as TwinApplication).onDeviceDiscover(scale)
        // The sync sheet is a fragment tagged TAG, and the test waits for it before turning the
        // phone.
        settle { sensors.supportFragmentManager.findFragmentByTag("TAG") != null }
        val turned = turn(sensors)
        // sheet is a lambda, so each call looks the fragment up again in the turned activity's
        // manager.
        val sheet = { (turned.supportFragmentManager.findFragmentByTag("TAG") as BottomSheetSyncDialog?)?.dialog }
        settle { sheet()?.isShowing == true }
        assertEquals(turned.getString(R.string.qn_syncing), sheet()!!.findViewById<TextView>(R.id.tvType).text.toString())
        sheet()!!.findViewById<View>(R.id.tvCancel).performClick()
        // Cancel is expected to remove the fragment; the test waits for that before asserting.
        settle { turned.supportFragmentManager.findFragmentByTag("TAG") == null }
        assertEquals(null, turned.supportFragmentManager.findFragmentByTag("TAG"))
    }

    @Test
    fun `behind Garmin's licence check the watch is connected from My Sensors, synced on schedule, and deleted`() {
        GarminHealth.startedByTest()
        // The app's own broadcast permission is granted so broadcasts guarded by it reach the
        // app's receivers.
        shadowOf(app).grantPermissions(app.packageName + ".permission.RECEIVE_BROADCASTS")
        val now = System.currentTimeMillis() / 1000
        val watch = DeviceManager.Watch("AA:BB:CC:DD:EE:03", "vivosmart 5",
            listOf(HeartRateLog(now - 600, 71)), listOf(StepLog(now - 660, now - 600, 95)))
        DeviceManager.setWatchInRange(watch)
        val sensors = start(MeterActivity::class.java)

        // Garmin Connect: the authorization page's success link switches the member's sensor to GARMIN.
        sensors.findViewById<View>(R.id.tvGarminConnect).performClick()
        // The Garmin Connect click starts SensorActivity; nextStarted() yields that intent, and
        // start builds the activity from it.
        val connect = start(SensorActivity::class.java, nextStarted())
        connect.findViewById<View>(R.id.oauth_gcm).performClick()
        val web = connect.findViewById<WebView>(R.id.id_garmin_web)
        assertFalse("the steps show beside the Garmin page", connect.findViewById<View>(R.id.remaining_steps).isShown)
        // Calling shouldOverrideUrlLoading with the success page plays the authorization page's
        // redirect without loading any page.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, TwinTestRunner.backend.url() + "/ui/sensorRegistration/success.html")
        settle { sensors.viewModel.sensorSwitchStatus.value == true }
        // clientInfo() reloads the member's data so the new GARMIN registration can be read back.
        sensors.viewModel.clientInfo()
        settle { sensors.viewModel.clientInfoSuccess.value?.registeredSensorModels?.contains("GARMIN") == true }
        assertTrue(sensors.viewModel.clientInfoSuccess.value!!.registeredSensorModels!!.contains("GARMIN"))

        // The scan finds the watch and pairs it; the sensor service starts.
        val scanIntent = nextStarted()!!
        // After the switch, the next started activity must be the Garmin scan.
        assertEquals(GarminScanningActivity::class.java.name, scanIntent.component?.className)
        val scan = start(GarminScanningActivity::class.java, scanIntent)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle { scan.isFinishing }
        assertTrue(scan.isFinishing)
        val service = shadowOf(app).nextStartedService
        assertEquals("vivosmart 5", service.getStringExtra(TwinSensorService.DEVICE_NAME_EXTRA))
        // The captured intent creates the service and delivers its start command with flags 0 and
        // startId 1.
        Robolectric.buildService(TwinSensorService::class.java, service).create().startCommand(0, 1)
        settle(500)

        // The watch comes back into range: it connects, shows on My Sensors, and the sync runs on its schedule.
        DeviceManager.setWatchInRange(null)
        DeviceManager.setWatchInRange(watch)
        val email = "asha@member.test"
        // Allows up to 20 seconds for the scheduled sync to put the watch's logs on the backend.
        settle(20_000) { TwinTestRunner.backend.stored(email, "garminLogs").contains(watch.address) }
        // Exactly one unique work named sensorSync must exist, and it is back in ENQUEUED after
        // the upload.
        val sync = WorkManager.getInstance(app).getWorkInfosForUniqueWork("sensorSync").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, sync.state)
        val logs = JsonParser.parseString(TwinTestRunner.backend.stored(email, "garminLogs")).asJsonArray
            .single { it.asJsonObject.get("sensorIdentifier").asString == watch.address }.toString()
        // 71 and 95 are the heart rate and the step count given to the watch. A failure message
        // prints the stored logs.
        assertTrue(logs, logs.contains("71") && logs.contains("95"))
        assertEquals(View.VISIBLE, sensors.findViewById<View>(R.id.llWatch).visibility)

        // Deleting the watch deregisters it on the backend and forgets it.
        sensors.findViewById<View>(R.id.ivDeleteGarmin).performClick()
        // Waits until the deletion reports any result, then asserts that the result was true.
        settle { sensors.viewModel.sensorDeleteStatus.value != null }
        assertEquals(true, sensors.viewModel.sensorDeleteStatus.value)
        assertEquals(View.GONE, sensors.findViewById<View>(R.id.llWatch).visibility)
        // Deletion also leaves the Garmin SDK no longer initialized.
        assertFalse(GarminHealth.isInitialized())
        sensors.viewModel.clientInfo()
        settle { sensors.viewModel.clientInfoSuccess.value?.registeredSensorModels?.contains("GARMIN") == false }
        assertFalse(sensors.viewModel.clientInfoSuccess.value!!.registeredSensorModels!!.contains("GARMIN"))
    }
}
