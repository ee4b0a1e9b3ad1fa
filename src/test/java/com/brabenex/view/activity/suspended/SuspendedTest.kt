package com.brabenex.view.activity.suspended

import android.content.Intent
import android.view.View
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.login.MemberLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 7: a suspended member logs in, sees the suspended screen, and paying leaves the member unpaid. */
@RunWith(TwinTestRunner::class)
class SuspendedTest {

    @Test
    fun `a suspended member sees the suspended screen and its payment page, and stays suspended`() {
        val login = MemberLogin.logIn("devi@member.test", "twin-demo-4")
        val started = shadowOf(login).nextStartedActivity
        assertEquals(SuspendedActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("SUSPENDED", false))

        val screen = Robolectric.buildActivity(SuspendedActivity::class.java, started).setup().get()
        MemberLogin.settle { true }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.suspendPaid).visibility)
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.cancelSuspend).visibility)

        screen.findViewById<View>(R.id.idPayButton).performClick()
        // The payment page is the VIEW intent among what was started.
        val opened = mutableListOf<Intent>()
        MemberLogin.settle {
            generateSequence { shadowOf(screen.application).nextStartedActivity }.forEach { opened += it }
            opened.any { it.action == Intent.ACTION_VIEW }
        }
        assertTrue(opened.map { it.action }.toString(), opened.any { it.action == Intent.ACTION_VIEW })

        assertFalse(screen.isFinishing)
    }
}
