package com.brabenex.sensors

import android.app.Notification
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.brabenex.TwinTestRunner
import com.brabenex.view.activity.TwinSensorService
import com.brabenex.workmanager.SensorSyncWorker
import com.garmin.health.DeviceManager
import com.garmin.health.GarminHealth
import com.garmin.health.database.dtos.HeartRateLog
import com.garmin.health.database.dtos.StepLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The sensor service (started at boot or once a watch pairs) and the sync worker it schedules.
 * Both start Garmin's SDK, whose licence check refuses here: the service keeps trying to connect and
 * schedules no sync, and the worker, run as the app enqueues it, ends there with nothing uploaded.
 */
@RunWith(TwinTestRunner::class)
class SensorSyncWorkerTest {

    @Test
    fun `the sensor service and its sync worker stop at Garmin's licence refusal`() {
        val app = RuntimeEnvironment.getApplication()
        logIn()
        val now = System.currentTimeMillis() / 1000
        DeviceManager.setWatchInRange(DeviceManager.Watch("AA:BB:CC:DD:EE:01", "vivosmart 5",
            listOf(HeartRateLog(now - 600, 72)), listOf(StepLog(now - 660, now - 600, 120))))

        val start = Intent(app, TwinSensorService::class.java).setAction(TwinSensorService.START_REAL_UPDATES)
            .putExtra(TwinSensorService.DEVICE_NAME_EXTRA, "")
        val service = Robolectric.buildService(TwinSensorService::class.java, start).create().startCommand(0, 1).get()
        settle(2000)
        assertEquals("Trying to connect to the Garmin device",
            shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TEXT))
        val workManager = WorkManager.getInstance(app)
        assertTrue(workManager.getWorkInfosForUniqueWork("sensorSync").get().isEmpty())

        val sync = OneTimeWorkRequest.Builder(SensorSyncWorker::class.java).build()
        workManager.enqueue(sync)
        settle { workManager.getWorkInfoById(sync.id).get()?.state?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(sync.id).get()?.state)
        settle(2000)
        assertFalse(GarminHealth.isInitialized())
        assertFalse(TwinTestRunner.backend.stored("asha@member.test", "garminLogs").contains("AA:BB:CC:DD:EE:01"))
    }
}
