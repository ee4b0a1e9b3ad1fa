/*
 * Exercises the platform adapters on their own, with no app screen, under plain Robolectric.
 * ActivityProvider is initialized against the application, so it tracks activity lifecycles and
 * pushes foreground flags into an in-memory persistence. The share service then starts its intent
 * from whatever activity the provider holds. The connection monitor is collected in a coroutine
 * that copies each state into an unbounded channel, so the test can await each state in turn while
 * it fires the connectivity shadow's callbacks.
 */
package com.zallatra.android.platform

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.os.PowerManager
import com.zallatra.android.platform.connectivity.AndroidConnectionMonitor
import com.zallatra.domain.connectivity.ConnectionState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import com.zallatra.android.platform.battery.AndroidBatteryOptimizationMonitor
import com.zallatra.domain.app.battery.BatteryState
import kotlinx.coroutines.flow.first
import com.zallatra.android.platform.service.ActivityProvider
import com.zallatra.android.platform.service.AndroidLinkShareService
import com.zallatra.domain.app.persistence.InMemoryForegroundEventPersistence
import com.zallatra.domain.base.DefaultContextFacade
import com.zallatra.domain.base.DefaultScopeFacade
import com.zallatra.domain.settings.OpenLinkShareService
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A platform service starts other apps from the activity in front, which ActivityProvider
 * follows once initialized; with none in front nothing is started. The battery monitor reads the
 * power manager. The screens' own use of the services is in PlatformScreensTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlatformServicesTest {

    /**
     * runBlocking lets the channel receives suspend, with timeouts, on the test thread.
     */
    @Test
    fun linkIsSharedFromTheActivityInFrontAndTheAppReportsForeground() = runBlocking {
        val foreground = InMemoryForegroundEventPersistence()
        val events = foreground.foregroundEvent
        val provider = ActivityProvider(RuntimeEnvironment.getApplication(), DefaultScopeFacade(DefaultContextFacade()), foreground)
        // Initialized before the activity is built, so that activity's lifecycle is observed from
        // its start.
        provider.initialize()
        val share = OpenLinkShareService(AndroidLinkShareService(provider))

        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        // assertSame checks that the provider holds this exact activity instance once it is
        // resumed.
        assertSame(controller.get(), provider.get())
        // true marks coming to the foreground; the timeout keeps a missing event from hanging the
        // test.
        assertTrue(withTimeout(5_000) { events.receive() })

        // The service is invoked as a function. The third field leads the shared text, so the text
        // is that name, a space and the URL.
        share(OpenLinkShareService.LinkShareModel("https://twin.example/r/1", "A recipe", "Asha"))
        // Read from the activity's own shadow, which shows the intent was started from that
        // activity.
        val sent = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("A recipe", sent.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Asha https://twin.example/r/1", sent.getStringExtra(Intent.EXTRA_TEXT))

        // Taking the activity through to destroy produces a false foreground event and clears the
        // provider's reference.
        controller.pause().stop().destroy()
        assertFalse(withTimeout(5_000) { events.receive() })
        assertNull(provider.get())
        events.cancel()
    }

    @Test
    fun connectionStateFollowsTheDefaultNetwork() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(ConnectivityManager::class.java)
        // Unlimited capacity means send never suspends inside the collector while the test is not
        // receiving.
        val states = Channel<ConnectionState>(Channel.UNLIMITED)
        val collector = launch {
            // The first emission reflects the network active at start, which is connected in
            // Robolectric's default setup.
            AndroidConnectionMonitor(app, DefaultScopeFacade(DefaultContextFacade())).getConnectionState()
                .collect { states.send(it) }
        }

        assertEquals(ConnectionState.CONNECTED, states.receive())
        // Calling onLost on every registered callback with the active network simulates losing the
        // default network.
        shadowOf(manager).networkCallbacks.forEach { it.onLost(manager.activeNetwork!!) }
        assertEquals(ConnectionState.DISCONNECTED, states.receive())
        // The launched child runs until cancelled, and runBlocking would otherwise wait for it
        // forever.
        collector.cancel()
    }

    /** No screen reads it: TaskViewModel is handed the monitor but never asks it (see the report). */
    @Test
    fun batteryIsOptimizedUntilTheAppIsExempted() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val monitor = AndroidBatteryOptimizationMonitor(app)
        // first() takes the current state; each call starts a new collection, so the second read
        // sees the shadow's change.
        assertEquals(BatteryState.OPTIMIZED, monitor.getBatteryState().first())
        // Marks this package as exempt in the power manager's shadow.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        assertEquals(BatteryState.NOT_OPTIMIZED, monitor.getBatteryState().first())
    }
}
