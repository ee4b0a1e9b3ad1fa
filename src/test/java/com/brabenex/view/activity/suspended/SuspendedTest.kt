/*
 * A Robolectric test that follows a suspended member from login to the suspended screen. It taps
 * pay and drains the started intents until the browser intent for the invoice appears. It then
 * flips the stub backend to paid and pauses and resumes the same controller, which triggers the
 * recheck. The test follows the restart through MainActivity to the dashboard. The paid flag is
 * reset in finally, so the member stays unpaid for later tests even if an assertion fails.
 */
package com.brabenex.view.activity.suspended

import android.content.Intent
import android.view.View
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.fragment.login.MemberLogin
import com.brabenex.view.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A suspended member logs in, sees the suspended screen and its payment page, pays and reaches home. */
@RunWith(TwinTestRunner::class)
class SuspendedTest {

    @Test
    fun `a suspended member sees the suspended screen and its payment page, and once paid reaches home`() {
        // Login routes this member to SuspendedActivity and flags the intent with SUSPENDED.
        val login = MemberLogin.logIn("devi@member.test", "twin-demo-4")
        val started = shadowOf(login).nextStartedActivity
        assertEquals(SuspendedActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("SUSPENDED", false))

        // The controller is kept so that the screen can later be paused and resumed in place.
        val controller = Robolectric.buildActivity(SuspendedActivity::class.java, started).setup()
        val screen = controller.get()
        MemberLogin.settle { true }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.suspendPaid).visibility)
        // INVISIBLE, not GONE: the cancel control is hidden but still takes its space.
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.cancelSuspend).visibility)

        screen.findViewById<View>(R.id.idPayButton).performClick()
        // The payment page is the VIEW intent among what was started.
        val opened = mutableListOf<Intent>()
        // Each round drains every queued intent into opened, because others may be queued ahead of
        // the VIEW intent. generateSequence stops when nextStartedActivity returns null.
        MemberLogin.settle {
            generateSequence { shadowOf(screen.application).nextStartedActivity }.forEach { opened += it }
            opened.any { it.action == Intent.ACTION_VIEW }
        }
        assertTrue(opened.map { it.action }.toString(), opened.any { it.action == Intent.ACTION_VIEW })
        // The payment page is invoice 1004 on the stub backend.
        assertEquals(TwinTestRunner.backend.url() + "invoices/1004", opened.first { it.action == Intent.ACTION_VIEW }.dataString)
        // The suspended screen stays open while the payment page is shown.
        assertFalse(screen.isFinishing)

        // Paid: back on the screen, its recheck lets the member in, and the app starts again at home.
        TwinTestRunner.backend.setPaid("devi@member.test", true)
        try {
            // Pausing and then resuming runs the screen's recheck against the backend, which is
            // now paid.
            controller.pause().resume()
            MemberLogin.settle { shadowOf(screen).peekNextStartedActivity() != null }
            val restart = shadowOf(screen).nextStartedActivity
            // The app restarts at MainActivity, which then routes on to the dashboard.
            assertEquals(MainActivity::class.java.name, restart?.component?.className)
            val main = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
            MemberLogin.settle { shadowOf(main).peekNextStartedActivity() != null }
            val home = shadowOf(main).nextStartedActivity
            assertEquals(DashBoardActivity::class.java.name, home?.component?.className)
            // Paid, home offers no payment banner once the server's billing state is in (home shown again).
            val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java, home).setup().get()
            val tabs = dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation)
            // The test first waits for the banner view to exist, then switches tabs. The wait on
            // More ends once the banner view is gone, and back on Home the wait ends once it is
            // present but not shown.
            MemberLogin.settle { dashboard.findViewById<View>(R.id.suspension_reminder) != null }
            tabs.selectedItemId = R.id.navigation_more
            MemberLogin.settle { dashboard.findViewById<View>(R.id.suspension_reminder) == null }
            tabs.selectedItemId = R.id.navigation_home
            MemberLogin.settle { dashboard.findViewById<View>(R.id.suspension_reminder)?.isShown == false }
            assertFalse(dashboard.findViewById<View>(R.id.suspension_reminder).isShown)
        } finally {
            // The flag is reset here, outside the try, so a failed assert cannot leave the member
            // marked as paid.
            TwinTestRunner.backend.setPaid("devi@member.test", false)
        }
    }
}
