package com.brabenex.sensors

import android.app.Application
import com.brabenex.sensors.usecases.SensorPairUseCase
import com.garmin.health.DeviceManager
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Garmin pairing stays behind the SDK licence, which can't be verified here: the use case reports
 * the failed start and a failed scan as it persists them for the screens, even with a watch in range.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SensorPairUseCaseTest {

    @Test
    fun garminStartAndScanFailWithoutLicence() = runBlocking {
        DeviceManager.setWatchInRange(DeviceManager.Watch("AA:BB:CC:DD:EE:01", "vivosmart 5", emptyList(), emptyList()))
        val context = RuntimeEnvironment.getApplication()
        val persistence = SharedPrefsSensorPersistence(context)
        val scope = object : CoroutineScopeFacade {
            override val globalScope = CoroutineScope(Dispatchers.Default)
        }
        val useCase = SensorPairUseCase(persistence, context, scope)

        val initialized = async(start = CoroutineStart.UNDISPATCHED) { persistence.sensorUpdatesChannel().first() }
        useCase.initializeSensor("GARMIN")
        assertEquals(ActivitySensorModel.GarminModelInitialized(false), withTimeout(5000) { initialized.await() })
        assertFalse(useCase.isInitialized("GARMIN"))

        val scanned = async(start = CoroutineStart.UNDISPATCHED) { persistence.sensorUpdatesChannel().first() }
        useCase.startScanningForDevice()
        assertEquals(ActivitySensorModel.GarminModelScanned(""), withTimeout(5000) { scanned.await() })
        assertFalse(useCase.hasScannedDevice())
    }
}
