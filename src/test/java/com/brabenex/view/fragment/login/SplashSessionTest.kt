/*
 * Each test logs a member in once to store a session, then starts the app again and checks where
 * the splash sends that member, judged by the started activity or the main navigation destination.
 */
package com.brabenex.view.fragment.login

import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.activity.suspended.SuspendedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The splash reads the stored session and the member's state from the server and sends the member on. */
@RunWith(TwinTestRunner::class)
class SplashSessionTest {

    @Test
    fun `an active member with a stored session goes from the splash straight home`() {
        // Only the stored session matters here; the returned activity is not used.
        MemberLogin.logIn("asha@member.test", "twin-demo-1")

        val next = MemberLogin.startApp()

        // Finishing after starting the home activity is how the splash hands an active member off.
        assertTrue(next.isFinishing)
        assertEquals(DashBoardActivity::class.java.name, shadowOf(next).nextStartedActivity.component?.className)
    }

    @Test
    fun `a member pending activation goes from the splash to onboarding`() {
        MemberLogin.logIn("chitra@member.test", "twin-demo-3")

        val next = MemberLogin.startApp()

        assertEquals(R.id.onboardRootFragment, MemberLogin.mainNav(next).currentDestination?.id)
        // Onboarding stays inside this activity, so it must not finish.
        assertFalse(next.isFinishing)
    }

    @Test
    fun `a suspended member goes from the splash to the suspended screen`() {
        MemberLogin.logIn("devi@member.test", "twin-demo-4")

        val next = MemberLogin.startApp()

        assertEquals(SuspendedActivity::class.java.name, shadowOf(next).nextStartedActivity.component?.className)
    }
}
