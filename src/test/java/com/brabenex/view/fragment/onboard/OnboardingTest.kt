/*
 * Drives a member through onboarding on the app's own screens under Robolectric, using the shared
 * login helper to log in and to run the main looper until a condition holds. The first test checks
 * that a pending member lands on the onboarding graph and sees their name on the activation
 * screen. It then checks that tapping next finishes the activity and starts the dashboard with the
 * onboard extra set. The second test builds the dashboard from the intent an activation starts and
 * checks the finish date it prints.
 */
package com.brabenex.view.fragment.onboard

import android.view.View
import android.widget.TextView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.fragment.login.MemberLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.text.SimpleDateFormat
import java.util.Calendar
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A member pending activation logs in, activates the service and reaches home. */
@RunWith(TwinTestRunner::class)
class OnboardingTest {

    @Test
    fun `a pending member activates the service and reaches home`() {
        val activity = MemberLogin.logIn("chitra@member.test", "twin-demo-3")
        assertEquals(R.id.onboardRootFragment, MemberLogin.mainNav(activity).currentDestination?.id)
        // The inner navigation reaches the activation screen only after the member's state loads,
        // so the test waits for it rather than asserting at once.
        MemberLogin.settle { MemberLogin.innerNav(activity).currentDestination?.id == R.id.activateServiceFragment }
        val activate = MemberLogin.currentFragment(activity).requireView()
        assertTrue(activate.findViewById<TextView>(R.id.tvName).text.contains("Chitra"))

        activate.findViewById<View>(R.id.nextButton).performClick()
        MemberLogin.settle { activity.isFinishing }

        val home = shadowOf(activity).nextStartedActivity
        assertEquals(DashBoardActivity::class.java.name, home.component?.className)
        assertTrue(home.getBooleanExtra("onboard", false))
    }

    @Test
    fun `an activated member's home gives the day the set-up can be finished by`() {
        val main = MemberLogin.activatePendingMember()
        // Robolectric records a started activity without launching it, so the home screen is built
        // from that recorded intent and keeps its extras.
        val home = Robolectric.buildActivity(DashBoardActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val eta = { home.findViewById<TextView>(R.id.eta_finish)?.text?.toString() }
        MemberLogin.settle { !eta().isNullOrEmpty() }

        // No onboarding task is finished yet: ten days from today, in the month-day form of the other dates.
        val day = SimpleDateFormat("MMMM dd").format(Calendar.getInstance().apply { add(Calendar.DATE, 10) }.time)
        assertEquals(home.getString(R.string.you_can_expect_to_finish, day), eta())
    }
}
