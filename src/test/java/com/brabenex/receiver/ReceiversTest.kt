/*
 * Sends broadcasts to the app's own package and checks the work the manifest's receivers do. The
 * sensors registered for the user in prefs decide whether a boot broadcast starts the sensor
 * service. A connectivity broadcast, together with the backend's configs, leads to the local food
 * row being deleted. Database reads and writes run on single-thread executors and are awaited with
 * get(), and settle waits until the row count reaches zero.
 */
package com.brabenex.receiver

import com.brabenex.view.fragment.login.MemberLogin.settle
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.brabenex.TwinApplication
import com.brabenex.TwinTestRunner
import com.brabenex.network.response.ClientDataInfoResponse
import com.brabenex.nutrition.database.Food
import com.brabenex.nutrition.database.NutritionDatabase
import com.brabenex.view.activity.TwinSensorService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** The manifest's receivers do their work when their broadcast arrives. */
@RunWith(TwinTestRunner::class)
class ReceiversTest {

    private val app: TwinApplication get() = RuntimeEnvironment.getApplication() as TwinApplication

    @Test
    fun `at boot a member with a Garmin watch gets the sensor service, others none`() {
        TwinApplication.prefs!!.setUser(ClientDataInfoResponse().apply { registeredSensorModels = arrayListOf("QN_SCALE") })
        // setPackage limits delivery to this app's receivers.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        // A member with only QN_SCALE registered gets no service started.
        assertNull(shadowOf(app).nextStartedService)

        TwinApplication.prefs!!.setUser(ClientDataInfoResponse().apply { registeredSensorModels = arrayListOf("GARMIN") })
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedService
        assertEquals(TwinSensorService::class.java.name, started.component?.className)
        assertEquals("START_REAL_UPDATES", started.action)
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(notifications.getNotificationChannel("garmin_channel"))
    }

    @Test
    fun `back online the food copy is dropped when the region's configs search foods on the server`() {
        val foods = NutritionDatabase.getDatabase(app, app.eventTracker, false, true, false)!!.foodDao()
        // Each call runs the lookup on a new executor thread and blocks on the result: 1 while
        // food 3001 exists, 0 once it is gone.
        val count = { Executors.newSingleThreadExecutor().submit<Int> { if (foods.getFoodByFoodId(3001) == null) 0 else 1 }.get() }
        Executors.newSingleThreadExecutor().submit {
            foods.insert(listOf(Food(3001, "Idli", null, "Idli", null, 58.0, "piece", 4.0, null, 12.0, 1.0, 70.0, null,
                listOf("piece"), true, null, null, null, null, 1, null)))
        }.get()
        assertEquals(1, count())
        // stubs/backend's configs (seed.json) have mobile.food.search.server.enabled on.
        app.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE").setPackage(app.packageName))
        // The deletion follows the broadcast's handling, so the test waits on the count rather
        // than checking it once.
        settle { count() == 0 }
        assertEquals(0, count())
    }
}
