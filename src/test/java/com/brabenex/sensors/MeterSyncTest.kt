/*
 * Drives the meter flows end to end with a fake meter attached to MeterManager and shadowed
 * Bluetooth. A test pairs the meter, either through the scan screen or by writing the
 * paired-device list. The sensors screen then scans, and an advertisement delivered to its scan
 * callback starts a sync. The test confirms the readings dialog and reads back what the backend
 * stored through uploaded and, in the ketone case, what the meter database holds. Each test first
 * calls bluetoothOn and logs in, and detach clears the attached meter after every test so it
 * cannot leak into the next.
 */
package com.brabenex.sensors

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.meter.database.MeterDatabase
import com.brabenex.meter.taidoc.MeterActivity
import com.brabenex.model.PairedBLEDevices
import com.brabenex.util.Utils
import com.brabenex.view.activity.SensorScanningActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.taidoc.pclinklibrary.constant.PCLinkLibraryEnum
import com.taidoc.pclinklibrary.meter.AbstractMeter
import com.taidoc.pclinklibrary.meter.record.BloodGlucoseRecord
import com.taidoc.pclinklibrary.meter.record.KTRecord
import com.taidoc.pclinklibrary.meter.util.MeterManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.concurrent.Executors

/**
 * The member adds a ketone meter from "My Sensors" (the scan finds it, the member connects it),
 * the meter then advertises, and its stored readings are read, shown, stored in the meter database and
 * uploaded to stubs/backend.
 */
@RunWith(TwinTestRunner::class)
class MeterSyncTest {

    /**
     * The same address is given to the shadowed remote device and to the fake meter, and it is
     * expected back in the paired-meter list, so all three must stay equal.
     */
    private val address = "00:11:22:33:44:55"

    /**
     * Attaching null is also how the second test makes the meter stop advertising, so this leaves
     * the next test starting with no meter in range.
     */
    @After
    fun detach() = MeterManager.attach(null)

    /** The sync that the member's app uploaded for the meter [serial], once the backend holds it. */
    private fun uploaded(serial: String): JsonObject {
        // The backend is read again after polling because the sync runs in the background. If the
        // serial never appears within settle's default 10 seconds, single throws when no object
        // matches, and it also throws if two uploads carry the same serial.
        val email = "asha@member.test"
        settle { TwinTestRunner.backend.stored(email, "readings").contains(serial) }
        return JsonParser.parseString(TwinTestRunner.backend.stored(email, "readings")).asJsonArray
            .map { it.asJsonObject }.single { it.get("sensorIdentifier")?.asString == serial }
    }

    /** The phone's Bluetooth on, with location and the Bluetooth permissions granted. */
    private fun bluetoothOn(): BluetoothAdapter {
        val app = RuntimeEnvironment.getApplication()
        // Grants the permissions and turns on a GPS provider before the adapter is enabled, so the
        // scan screens see both granted when they start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        return BluetoothAdapter.getDefaultAdapter().also { shadowOf(it).setEnabled(true) }
    }

    @Test
    fun `a scanned meter is paired and its readings are stored and uploaded`() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = bluetoothOn()
        shadowOf(adapter.getRemoteDevice(address)).setName("KETO-MOJO")
        // A reading at 60 * 72 = 4320 minutes is 72 hours old, outside the 48-hour window the
        // readings dialog shows, so two of the three records below are expected there.
        fun minutesAgo(m: Long) = Date(System.currentTimeMillis() - m * 60_000)
        // The third argument comes back as the uploaded model name with a TD- prefix (4289 becomes
        // TD-4289), and the fourth is the serial uploaded as sensorIdentifier. The last argument
        // is null here, but it carries a blood pressure reading in the TD3140 test.
        MeterManager.attach(AbstractMeter("KETO-MOJO", address, "4289", "KM0042", listOf(
            KTRecord(minutesAgo(5), PCLinkLibraryEnum.BloodGlucoseType.KETONE, 15),
            BloodGlucoseRecord(minutesAgo(30), 98),
            BloodGlucoseRecord(minutesAgo(60 * 72), 120)), null))
        logIn()

        val sensorsScreen = Robolectric.buildActivity(MeterActivity::class.java).setup()
        val sensors = sensorsScreen.get()
        settle(1000)
        // The setup button starts the scan for a result, so the intent is taken from the
        // started-for-result queue and reused to build the scan screen itself.
        sensors.findViewById<View>(R.id.button_setup).performClick()
        val scanStart = shadowOf(sensors).nextStartedActivityForResult
        assertEquals(SensorScanningActivity::class.java.name, scanStart.intent.component?.className)
        // Pausing and stopping the sensors screen puts it behind the scan screen, as it would be
        // on a device, and restart/resume later brings it back.
        sensorsScreen.pause().stop()

        // The scan shows the meter in range; the member selects it and connects it.
        val scan = Robolectric.buildActivity(SensorScanningActivity::class.java, scanStart.intent).setup().get()
        // Four seconds of looper time lets the scan find the attached meter and add its row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val ketoMeters = scan.findViewById<LinearLayout>(R.id.llKetoMeters)
        assertEquals(1, ketoMeters.childCount)
        assertEquals(scan.getString(R.string.keto_meter), ketoMeters.getChildAt(0).findViewById<TextView>(R.id.tvSensorName).text)
        ketoMeters.getChildAt(0).performClick()
        scan.findViewById<View>(R.id.btnConnect).performClick()
        assertTrue(scan.isFinishing)
        // Connecting finishes the scan with PAIRED_COUNT 1 and stores the address, which is what
        // the sensors screen lists on return.
        assertEquals(1, shadowOf(scan).resultIntent.getIntExtra("PAIRED_COUNT", 0))
        assertEquals(listOf(address), Utils.getPairedMetersList(app).map { it.deviceAddr })

        // Back on "My Sensors" the paired meter is listed at once and looked for; it advertises, and the sync starts.
        sensorsScreen.restart().resume()
        assertEquals(1, sensors.findViewById<RecyclerView>(R.id.rvSensors).adapter!!.itemCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val scanCallbacks = shadowOf(adapter).leScanCallbacks
        // The resumed screen must have registered exactly one LE scan. The advertisement is
        // delivered to that callback by hand, with an RSSI of -60 and an empty scan record.
        assertEquals(1, scanCallbacks.size)
        scanCallbacks.single().onLeScan(adapter.getRemoteDevice(address), -60, ByteArray(0))

        // The readings of the last 48 hours are shown; the member confirms them.
        var done: TextView? = null
        // Polls the shown dialogs until one has a Done view and keeps that view. The dialog's root
        // then gives access to the readings list.
        settle { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<TextView>(R.id.tvDone) }?.also { done = it } != null }
        val readings = done!!.rootView.findViewById<View>(R.id.rvReadings)
        readings.measure(0, 0); readings.layout(0, 0, 1000, 1000)
        // The ketone reading at 5 minutes and the glucose reading at 30 minutes are in the window,
        // so 2 rows are expected, not 3.
        assertEquals(2, (readings as androidx.recyclerview.widget.RecyclerView).adapter!!.itemCount)
        done!!.performClick()

        val sent = uploaded("KM0042")
        assertEquals("TD-4289", sent.get("sensorModelName").asString)
        assertEquals("KM0042", sent.get("sensorIdentifier").asString)
        val data = sent.getAsJsonArray("data").map { it.asJsonObject }
        assertEquals(listOf("KETONE", "GLUCOSE"), data.map { it.get("type").asString })
        // The uploaded data keeps the dialog's order, ketone first, so data[1] is the 30-minute
        // glucose reading of 98.
        assertEquals(98.0, data[1].get("value").asDouble, 0.0)

        // The meter database holds the sync, marked synced with the server's answer.
        val db = MeterDatabase.getDatabase(app, SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"))!!
        // Each read runs on a new single-thread executor while the test blocks on its future, so
        // the DAO call never runs on the main thread.
        fun <T> offMain(read: () -> T): T = Executors.newSingleThreadExecutor().submit(read).get()
        // The request is marked synced only after the server answers, so the test waits for it
        // rather than reading once.
        settle { offMain { db.syncRequestDao().findBySynced(true) }.any { it.sensorIdentifier == "KM0042" } }
        val sync = offMain { db.syncRequestDao().findBySynced(true) }.single { it.sensorIdentifier == "KM0042" }
        assertEquals("KM0042", sync.sensorIdentifier)
        // One ketone and one glucose row under the sync match the two readings inside the window.
        assertEquals(1, offMain { db.ketoneDao().findBySyncRequestId(sync.syncRequestId) }.size)
        assertEquals(1, offMain { db.glucoseDao().findBySyncRequestId(sync.syncRequestId) }.size)
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
    }

    @Test
    fun `a selected meter that stops advertising shows unselected, and Connect goes`() {
        val adapter = bluetoothOn()
        shadowOf(adapter.getRemoteDevice(address)).setName("KETO-MOJO")
        // The meter has no records. This test only checks selection in the scan list, not a sync.
        MeterManager.attach(AbstractMeter("KETO-MOJO", address, "4289", "KM0044", emptyList(), null))
        logIn()
        val scan = start(SensorScanningActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val row = scan.findViewById<LinearLayout>(R.id.llKetoMeters).getChildAt(0)
        // Clicking the row selects it, which is what makes Connect visible.
        row.performClick()
        val connect = scan.findViewById<View>(R.id.btnConnect)
        assertEquals(View.VISIBLE, connect.visibility)
        // Detaching the meter stops its advertising, and after four more seconds the screen drops
        // the selection.
        MeterManager.attach(null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(View.INVISIBLE, connect.visibility)
        // Drawables are compared by constant state because getDrawable returns a new instance; a
        // match means the row is back on the unselected background.
        assertEquals(scan.getDrawable(R.drawable.sensor_bg)!!.constantState, row.findViewById<View>(R.id.rlSensor).background.constantState)
    }

    @Test
    fun `the TD3140 measures blood pressure when it connects, and its reading is uploaded`() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = bluetoothOn()
        val bp = "00:11:22:33:44:77"
        shadowOf(adapter.getRemoteDevice(bp)).setName("TAIDOC TD3140")
        // The int array is the blood pressure reading the meter gives once connected. The first
        // two values, 128 and 84, are expected in the upload below.
        MeterManager.attach(AbstractMeter("TAIDOC TD3140", bp, "3140", "BP0042", emptyList(), intArrayOf(128, 84, 71)))
        logIn()
        // The device list is written directly, so the meter counts as paired without going through
        // the scan screen.
        Utils.updateDeviceList(listOf(PairedBLEDevices("TAIDOC TD3140", bp)), app)

        Robolectric.buildActivity(MeterActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        shadowOf(adapter).leScanCallbacks.single().onLeScan(adapter.getRemoteDevice(bp), -60, ByteArray(0))

        var done: TextView? = null
        // The wait is longer than the default because the measurement happens after connecting.
        settle(15_000) { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<TextView>(R.id.tvDone) }?.also { done = it } != null }
        done!!.performClick()
        val sent = uploaded("BP0042")
        assertEquals("TD-3140", sent.get("sensorModelName").asString)
        val reading = sent.getAsJsonArray("data").single().asJsonObject
        assertEquals("BLOOD_PRESSURE", reading.get("type").asString)
        assertTrue(reading.toString(), reading.toString().contains("128") && reading.toString().contains("84"))
    }
}
