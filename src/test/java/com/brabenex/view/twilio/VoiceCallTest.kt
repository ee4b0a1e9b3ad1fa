/*
 * Runs the coach voice call flows under Robolectric. The outgoing flow goes from the more screen
 * through the microphone permission to the call screen. Incoming calls are simulated as messaging
 * pushes, which pass from NotificationService to VoiceMessagingService to CallService, whose
 * notification opens MainActivity. The helpers drain the shadow application's queues of started
 * activities and services, so each read consumes what it passes over; the order of reads therefore
 * matters. Each test logs the same member in again.
 */
package com.brabenex.view.twilio

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.services.CallService
import com.brabenex.services.NotificationService
import com.brabenex.services.VoiceMessagingService
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.fragment.home.settle
import com.brabenex.view.fragment.more.MoreFragment
import com.brabenex.view.fragment.nutrition.NutritionScreens.find
import com.brabenex.view.fragment.home.shown
import com.brabenex.view.fragment.home.texts
import com.brabenex.view.fragment.login.MemberLogin
import com.brabenex.view.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessagingService
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Calls with the coach over Twilio Voice (stubs/twilio): the member calls the coach from the more
 * screen, and the coach's call comes in as a push.
 */
@RunWith(TwinTestRunner::class)
class VoiceCallTest {

    /**
     * Shared by every helper, because the started-activity and started-service queues belong to
     * this application's shadow.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val email = "asha@member.test"

    @Test
    fun `calling the coach from more shows the call screen, and end call hangs up`() {
        MemberLogin.logIn(email, "twin-demo-1")
        // Logging in records a start of the dashboard, and the test builds the dashboard from that
        // recorded intent.
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        // The coach's name appearing means the more screen has loaded its coach details.
        settle { dashboard.shown<TextView>(R.id.tvCoachName)?.text?.toString() == "Ravi Kumar" }
        // The call goes through Twilio once More has the app configs (it sets isPendingActive after them).
        settle { dashboard.find<MoreFragment>()?.viewModel?.isPendingActive?.value != null }

        // Without the microphone the call is refused with the permission's explanation.
        dashboard.findViewById<View>(R.id.callCoach).performClick()
        // Without RECORD_AUDIO, the tap shows a dialog instead of starting the call.
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val refused = ShadowDialog.getLatestDialog()
        assertEquals("Twin needs the microphone. Please allow it in Settings.", refused.findViewById<TextView>(android.R.id.message).text.toString())
        // startedCall drains the recorded starts; null means none of them was the call screen.
        assertEquals(null, startedCall())
        refused.dismiss()

        // With the permission granted, the same tap now starts the call.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        dashboard.findViewById<View>(R.id.callCoach).performClick()
        var started: Intent? = null
        settle { startedCall()?.also { started = it } != null }
        // The outgoing-call intent must resolve to MainActivity, which then hosts the call screen.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(started!!, 0)?.activityInfo?.name)

        val call = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        settle { "Twin Coach" in call.texts() }
        assertTrue(call.texts().toString(), call.texts().containsAll(listOf("Twin Coach", "End call")))
        // The backend stub records the voice token request, and its identity must be the member's.
        assertTrue(TwinTestRunner.backend.stored(email, "voiceTokens").contains("\"identity\":\"member_1001\""))

        call.findViewById<View>(R.id.endCallButton).performClick()
        // End call finishes the activity; the wait covers the asynchronous hang-up.
        settle { call.isFinishing }
        assertTrue(call.isFinishing)
    }

    @Test
    fun `the coach calls by push, and the answered call goes on in the background`() {
        val controller = incomingCall()
        val call = controller.get()
        // Answer is found by its visible text among the touchable views.
        call.textView("Answer").performClick()
        settle { "Twin Coach" in call.texts() }
        assertTrue(call.texts().toString(), call.texts().containsAll(listOf("Twin Coach", "End call")))

        // Pausing and stopping the answered call's activity sends it to the background, and the
        // app then starts CallService with the background action.
        controller.pause().stop()
        val background = nextService(CallService::class.java)
        assertEquals("ACTION_BACKGROUND_ACTIVE", background.action)
        // The background intent must be run through the service to post the ongoing-call
        // notification.
        runCallService(background)
        val ongoing = notification("Active call with your Twin coach")
        // The ongoing notification offers only one action.
        assertEquals(listOf("End call"), ongoing.actions.map { it.title.toString() })
    }

    @Test
    fun `declining the coach's call closes the call screen`() {
        // Decline needs no service step; tapping it must close the screen.
        val call = incomingCall().get()
        call.textView("Decline").performClick()
        settle { call.isFinishing }
        assertTrue(call.isFinishing)
    }

    @Test
    fun `a call the coach hangs up at once does not ring on`() {
        // Set up like incomingCall, but the cancel push is sent before any CallService intent is
        // read.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val login = MemberLogin.logIn(email, "twin-demo-1")
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(login); callActivityOnStop(login) }
        val call = voicePush("twilio.voice.call")
        val hangUp = voicePush("twilio.voice.cancel")
        val voice = Robolectric.buildService(VoiceMessagingService::class.java, call).create()
        voice.startCommand(0, 1)
        // The same voice service gets the cancel intent as a second start command (start id 2).
        voice.withIntent(hangUp).startCommand(0, 2)
        val actions = mutableListOf<String?>()
        // Drains every CallService start that is recorded while polling and keeps its action; the
        // assertion then requires that the cancel is the only one.
        settle {
            generateSequence { shadowOf(app).nextStartedService }
                .filter { it.component?.className == CallService::class.java.name }.mapTo(actions) { it.action }
            "ACTION_INCOMING_CALL" in actions
        }
        assertEquals(listOf("ACTION_CANCEL_CALL"), actions)
    }

    /**
     * The member logged in, the app in the background: the coach's call arrives as a push, which the
     * call service turns into the incoming-call notification; its full-screen intent opens the
     * incoming screen.
     */
    private fun incomingCall(): ActivityController<MainActivity> {
        // The microphone permission is granted up front, so answering is allowed.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val login = MemberLogin.logIn(email, "twin-demo-1")
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(login); callActivityOnStop(login) }
        // The voice service handles the call push, and that starts CallService with the incoming
        // intent read next.
        Robolectric.buildService(VoiceMessagingService::class.java, voicePush("twilio.voice.call")).create().startCommand(0, 1)
        val incoming = nextService(CallService::class.java)
        assertEquals("ACTION_INCOMING_CALL", incoming.action)
        runCallService(incoming)

        // The full-screen intent is a PendingIntent; its shadow exposes the intent it wraps, which
        // becomes the call screen's launch intent.
        val opens = shadowOf(notification("Incoming call").fullScreenIntent).savedIntent
        val call = Robolectric.buildActivity(MainActivity::class.java, opens).setup()
        settle { "Your coach is calling" in call.get().texts() }
        assertTrue(call.get().texts().toString(), call.get().texts().containsAll(listOf("Your coach is calling", "Decline", "Answer")))
        return call
    }

    /** The coach's call service pushes [type] for call CA501; the app hands it to the voice service with this intent. */
    private fun voicePush(type: String): Intent {
        // The extras follow Twilio Voice's push message keys; the type decides whether this is a
        // call or a cancel.
        val push = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("twi_message_type", type)
            .putExtra("twi_call_sid", "CA501").putExtra("twi_from", "coach_501").putExtra("twi_to", "member_1001")
        // The messaging service receives the push and hands it on to VoiceMessagingService; that
        // recorded start is what this helper returns.
        Robolectric.buildService(NotificationService::class.java, push).create().startCommand(0, 1)
        return nextService(VoiceMessagingService::class.java)
    }

    /** Starts the call service as the system does: created, then given the intent. */
    private fun runCallService(intent: Intent) {
        // create() alone runs the service's setup, before any intent is delivered.
        val service = Robolectric.buildService(CallService::class.java, intent).create()
        // A new service first hears the last call event, which clears the notifications.
        settle { shadowOf(service.get()).isStoppedBySelf }
        // The intent is delivered only after the self-stop, so the notification it posts is not
        // among those that were cleared.
        service.startCommand(0, 1)
    }

    /** The notification shown with [title]. */
    private fun notification(title: String): Notification {
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // A local function so that each call queries the manager again while the wait polls.
        fun find() = manager.allNotifications.firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE) == title }
        settle { find() != null }
        // On failure, the message lists every notification that was posted, to show what appeared
        // instead.
        return find() ?: throw AssertionError("no notification $title: ${manager.allNotifications}")
    }

    /** The next start of [service] (other services the app starts are passed over). */
    private fun nextService(service: Class<*>): Intent {
        // Each service start passed over is removed from the queue for good, so a later
        // nextService call cannot see it.
        var next: Intent? = null
        settle {
            generateSequence { shadowOf(app).nextStartedService }
                .firstOrNull { it.component?.className == service.name }?.also { next = it } != null
        }
        return next!!
    }

    /**
     * Looks among touchable views only; first() throws if no view shows exactly that text.
     */
    private fun Activity.textView(text: String): View =
        window.decorView.touchables.first { it is TextView && it.text.toString() == text }

    /** The call screen's intent, if one of the activities started since the last look is it. */
    private fun startedCall(): Intent? {
        // Drains recorded activity starts up to and including the first outgoing-call intent; it
        // returns null once the queue is empty, which also discards any other starts.
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: return null
            if (next.action == "ACTION_OUTGOING_CALL") return next
        }
    }
}
