/*
 * Runs the Garmin pairing use case against the Garmin SDK and the shared-preferences persistence.
 * The first test checks that, with a watch in range but no verified licence, initializing and
 * scanning each push a failure model to persistence. The second starts the SDK through
 * startedByTest, pairs, and checks that enableLogging logs the logging intervals the watch
 * reports. Each test awaits the update flow it expects before triggering the call, and stopGarmin
 * resets the SDK and the watch afterwards.
 */
package com.brabenex.sensors

import android.app.Application
import com.brabenex.sensors.usecases.SensorPairUseCase
import com.garmin.health.DeviceManager
import com.garmin.health.GarminHealth
import com.garmin.health.customlog.DataSource
import com.zallatra.android.platform.sensors.SharedPrefsSensorPersistence
import com.zallatra.android.platform.sensors.model.ActivitySensorModel
import com.zallatra.domain.base.CoroutineScopeFacade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * Garmin pairing stays behind the SDK licence, which can't be verified here: the use case reports
 * the failed start and a failed scan as it persists them for the screens, even with a watch in range.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SensorPairUseCaseTest {

    @After
    fun stopGarmin() {
        // Stopping the SDK and clearing the watch keeps a started SDK or a watch from one test out
        // of the next.
        GarminHealth.stop()
        DeviceManager.setWatchInRange(null)
    }

    @Test
    fun garminStartAndScanFailWithoutLicence() = runBlocking {
        // A watch is in range, so the failures below cannot come from there being nothing to find.
        DeviceManager.setWatchInRange(DeviceManager.Watch("AA:BB:CC:DD:EE:01", "vivosmart 5", emptyList(), emptyList()))
        val context = RuntimeEnvironment.getApplication()
        val persistence = SharedPrefsSensorPersistence(context)
        val scope = object : CoroutineScopeFacade {
            override val globalScope = CoroutineScope(Dispatchers.Default)
        }
        val useCase = SensorPairUseCase(persistence, context, scope)

        // Starting undispatched subscribes to the update flow before initializeSensor runs, so its
        // update cannot be missed. The 5-second timeout turns a missing update into a failure
        // instead of a hang.
        val initialized = async(start = CoroutineStart.UNDISPATCHED) { persistence.sensorUpdatesChannel().first() }
        useCase.initializeSensor("GARMIN")
        assertEquals(ActivitySensorModel.GarminModelInitialized(false), withTimeout(5000) { initialized.await() })
        // The use case's own flag must agree with the persisted model.
        assertFalse(useCase.isInitialized("GARMIN"))

        val scanned = async(start = CoroutineStart.UNDISPATCHED) { persistence.sensorUpdatesChannel().first() }
        useCase.startScanningForDevice()
        assertEquals(ActivitySensorModel.GarminModelScanned(""), withTimeout(5000) { scanned.await() })
        assertFalse(useCase.hasScannedDevice())
    }

    @Test
    fun garminLoggingStartsFromTheStatesTheWatchReports() = runBlocking {
        // Marks the SDK as started, which the first test lacks, so scanning and pairing can go
        // past the licence check.
        GarminHealth.startedByTest()
        val watch = DeviceManager.Watch("AA:BB:CC:DD:EE:04", "vivosmart 5", emptyList(), emptyList())
        DeviceManager.setWatchInRange(watch)
        val context = RuntimeEnvironment.getApplication()
        val scope = object : CoroutineScopeFacade {
            override val globalScope = CoroutineScope(Dispatchers.Default)
        }
        val useCase = SensorPairUseCase(SharedPrefsSensorPersistence(context), context, scope)
        useCase.startScanningForDevice()
        useCase.startPairing()
        // Sets heart-rate logging on the watch at 30; steps are left unset, so enableLogging is
        // expected to log HEART_RATE=30.0 and STEPS=0.0.
        DeviceManager.getDeviceManager().setLoggingStateWithInterval(watch.address, DataSource.HEART_RATE, true, 30) {}

        useCase.enableLogging()
        val logs = ShadowLog.getLogs().map { it.msg }
        assertTrue(logs.toString(), logs.any { it.contains("with options {HEART_RATE=30.0, STEPS=0.0}") })
    }
}
