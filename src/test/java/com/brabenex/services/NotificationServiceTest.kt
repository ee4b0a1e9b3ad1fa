/*
 * Delivers a messaging event straight to NotificationService and waits for the notification it
 * posts. From the notification's content intent, the test follows the launch chain step by step:
 * MainActivity starts the dashboard with SHOW_CHAT, and the dashboard starts ChatActivity. Each
 * hop is found in the application's started-activity queue and built by hand. The test then waits
 * until StartupService holds a chat connection with its lock released, and leaveChat disconnects
 * after the test.
 */
package com.brabenex.services

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.brabenex.TwinTestRunner
import com.brabenex.util.ChatUtils
import com.brabenex.view.activity.ChatActivity
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.fragment.home.logInToDashboard
import com.brabenex.view.fragment.home.settle
import com.brabenex.view.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push handed to the app's messaging service becomes its notification, which opens the app on the
 * chat: the splash hands SHOW_CHAT to the dashboard, which opens the chat with the coach over home.
 */
@RunWith(TwinTestRunner::class)
class NotificationServiceTest {

    @After
    fun leaveChat() = runBlocking { ChatUtils.disconnectFromXmpp() }

    @Test
    fun `a push becomes a notification that opens the chat`() {
        logInToDashboard()
        val app = RuntimeEnvironment.getApplication()
        // The push is an intent with the messaging event action and a body extra, so no Firebase
        // delivery is needed.
        val push = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("body", "Your coach wrote to you")
        Robolectric.buildService(NotificationService::class.java, push).create().startCommand(0, 1)

        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The notification is posted asynchronously, so the main looper is idled for up to 10
        // seconds until one appears.
        val deadline = System.currentTimeMillis() + 10_000
        while (manager.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val notification = manager.allNotifications.single()
        assertEquals("Your coach wrote to you", notification.extras.getCharSequence("android.text").toString())

        // The shadowed pending intent gives back the intent that a tap would launch.
        val opens: Intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        assertTrue(opens.getBooleanExtra("SHOW_CHAT", false))

        // The member taps it: the app starts, the splash opens home and home opens the chat.
        Robolectric.buildActivity(MainActivity::class.java, opens).setup()
        val started = shadowOf(app)
        var home: Intent? = null
        // Drains the started-activity queue until a dashboard intent appears; the sequence ends
        // when the queue returns null.
        settle { generateSequence { started.nextStartedActivity }.firstOrNull { it.component?.className == DashBoardActivity::class.java.name }?.also { home = it } != null }
        assertTrue(home!!.getBooleanExtra("SHOW_CHAT", false))
        Robolectric.buildActivity(DashBoardActivity::class.java, home).setup()
        // The chat intent is taken from what remains in the queue after the dashboard was set up.
        val chat = generateSequence { started.nextStartedActivity }.firstOrNull { it.component?.className == ChatActivity::class.java.name }
        Robolectric.buildActivity(ChatActivity::class.java, chat!!).setup()
        // The connection is read only once the lock is released, so isConnected is not checked
        // while a connect is in progress.
        settle { StartupService.connection != null && !StartupService.connectionLock.isLocked }
        assertTrue("not logged in to the chat server", StartupService.isConnected)
    }
}
