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
import org.robolectric.Shadows.shadowOf

/** Job 6: a member pending activation logs in, activates the service and reaches home. */
@RunWith(TwinTestRunner::class)
class OnboardingTest {

    @Test
    fun `a pending member activates the service and reaches home`() {
        val activity = MemberLogin.logIn("chitra@member.test", "twin-demo-3")
        assertEquals(R.id.onboardRootFragment, MemberLogin.mainNav(activity).currentDestination?.id)
        MemberLogin.settle { MemberLogin.innerNav(activity).currentDestination?.id == R.id.activateServiceFragment }
        val activate = MemberLogin.currentFragment(activity).requireView()
        assertTrue(activate.findViewById<TextView>(R.id.tvName).text.contains("Chitra"))

        activate.findViewById<View>(R.id.nextButton).performClick()
        MemberLogin.settle { activity.isFinishing }

        val home = shadowOf(activity).nextStartedActivity
        assertEquals(DashBoardActivity::class.java.name, home.component?.className)
        assertTrue(home.getBooleanExtra("onboard", false))
    }
}
