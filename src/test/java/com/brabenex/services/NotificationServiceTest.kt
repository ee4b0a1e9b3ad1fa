package com.brabenex.services

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.brabenex.TwinTestRunner
import com.brabenex.view.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push handed to the app's messaging service becomes its notification, which opens the app on the chat. */
@RunWith(TwinTestRunner::class)
class NotificationServiceTest {

    @Test
    fun `a push becomes a notification that opens the chat`() {
        val app = RuntimeEnvironment.getApplication()
        val push = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("body", "Your coach wrote to you")
        Robolectric.buildService(NotificationService::class.java, push).create().startCommand(0, 1)

        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val deadline = System.currentTimeMillis() + 10_000
        while (manager.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val notification = manager.allNotifications.single()
        assertEquals("Your coach wrote to you", notification.extras.getCharSequence("android.text").toString())

        val opens: Intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        assertTrue(opens.getBooleanExtra("SHOW_CHAT", false))
    }
}
