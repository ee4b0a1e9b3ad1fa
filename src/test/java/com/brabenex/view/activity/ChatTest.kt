package com.brabenex.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.TwinTestRunner
import com.brabenex.services.StartupService
import com.brabenex.tracker.mixpanelQueue
import com.brabenex.util.ChatUtils
import com.brabenex.view.fragment.home.logInToDashboard
import com.brabenex.view.fragment.home.settle
import com.brabenex.view.fragment.home.shown
import com.brabenex.view.fragment.home.tapAsMember
import com.brabenex.view.fragment.home.texts
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.zallatra.domain.base.DefaultScopeFacade
import com.stfalcon.chatkit.messages.MessageInput
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * Chat with the coach. From the "More" screen's chat button the chat opens and logs in
 * to the chat server (stubs/backend's, over STARTTLS); a message typed and sent reaches the coach
 * (the server keeps it), and a message from the coach is shown on the chat screen, also once the startup
 * service that home starts has logged in to the chat first. While the chat
 * server refuses the login, a message is not sent and stays in the field.
 */
@RunWith(TwinTestRunner::class)
class ChatTest {

    private val backend = TwinTestRunner.backend

    private var service: ServiceController<StartupService>? = null

    @After
    fun leaveChat() {
        runBlocking {
            service?.let { (it.get().coroutineScopeFacade as DefaultScopeFacade).job.cancelAndJoin() }
            ChatUtils.disconnectFromXmpp()
        }
        service?.destroy()
    }

    @Test
    fun `the chat sends a message to the coach and shows the coach's answer`() {
        // As in a new process: home starts the startup service, which logs in to the chat server first.
        SessionStorage.isServiceStarted = false
        val dashboard = logInToDashboard()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        settle { generateSequence { app.nextStartedService }.firstOrNull { it.component?.className == StartupService::class.java.name }?.also { intent = it } != null }
        service = Robolectric.buildService(StartupService::class.java, intent).create().startCommand(0, 1)
        app.setComponentNameAndServiceForBindService(intent!!.component, service!!.get().onBind(intent!!))
        settle { StartupService.isConnected }
        val chat = openChat(dashboard)
        assertTrue("not logged in to the chat server", StartupService.isConnected)

        send(chat, "Had idli for breakfast")
        settle { "Had idli for breakfast" in sentToCoach() && "Had idli for breakfast" in chat.texts() }
        assertEquals(listOf("Had idli for breakfast"), sentToCoach().filter { it == "Had idli for breakfast" })
        assertTrue(chat.texts().toString(), "Had idli for breakfast" in chat.texts())

        backend.coachSays("asha@member.test", "Good, add a walk after lunch")
        settle { "Good, add a walk after lunch" in chat.texts() }
        assertEquals(chat.texts().toString(), 1, chat.texts().count { it == "Good, add a walk after lunch" })
        // Whom the member talks to shows in the chat's bar.
        assertTrue(chat.texts().toString(), chat.title.isNotBlank() && chat.title.toString() in chat.texts())
    }

    @Test
    fun `a message is not sent while the chat server refuses the stored password`() {
        val dashboard = logInToDashboard()
        TwinApplication.prefs!!.userPassword = "an-old-password"
        val chat = openChat(dashboard)
        assertFalse(StartupService.isConnected)

        val field = send(chat, "Walked for twenty minutes")
        assertEquals("Walked for twenty minutes", field.text.toString())
        assertFalse("Walked for twenty minutes" in sentToCoach())
    }

    @Test
    fun `a call placed from the chat counts as a successful call`() {
        val dashboard = logInToDashboard()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val chat = openChat(dashboard)
        chat.findViewById<View>(R.id.callCoach).performClick()
        settle { callEvents().isNotEmpty() }
        assertEquals(listOf("voice_call_status_success"), callEvents())
    }

    /** The call status events queued for Mixpanel. */
    private fun callEvents() = mixpanelQueue().map { it.getString("event") }.filter { it.startsWith("voice_call_status") }

    /** Opens the chat from the "More" screen's chat button, as a member does, and waits for its login. */
    private fun openChat(dashboard: Activity): ChatActivity {
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        settle { dashboard.shown<View>(R.id.chatWithCoach) != null }
        tapAsMember(dashboard.findViewById(R.id.chatWithCoach))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, intent?.component?.className)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        settle { StartupService.connection != null && !StartupService.connectionLock.isLocked }
        return chat
    }

    /** Types the text in the chat's field and taps send; returns the field. */
    private fun send(chat: ChatActivity, text: String): EditText {
        val input = chat.findViewById<MessageInput>(R.id.input)
        val field = input.getChildAt(0) as EditText
        field.setText(text)
        input.getChildAt(1).performClick()
        return field
    }

    /** The texts the member sent the coach, as the chat server keeps them. */
    private fun sentToCoach(): List<String> =
        JsonParser.parseString(backend.stored("asha@member.test", "chat")).asJsonArray.map { it.asJsonObject }
            .filter { it.get("from").asString == "member_1001" && it.get("to").asString == "coach_501" }
            .map { it.get("body").asString }
}
