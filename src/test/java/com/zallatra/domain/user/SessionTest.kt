/*
 * Logs a member in through the real login screen and checks that the Basic key is stored in the
 * session preferences and in the user repository. It then opens More on the dashboard, where her
 * name can only appear once a call carrying that key has answered. Finally it signs out through
 * the confirm dialog and checks that both stores are cleared. settle polls until a condition
 * holds, because the calls finish asynchronously.
 */
package com.zallatra.domain.user

import android.view.View
import android.widget.TextView
import com.brabenex.R
import com.brabenex.TwinApplication
import com.brabenex.TwinTestRunner
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.fragment.login.MemberLogin
import com.brabenex.view.fragment.login.MemberLogin.settle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallatra.android.platform.repositories.SharedPreferencesUserRepository
import com.zallatra.domain.base.DefaultContextFacade
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The login keeps the member's HTTP Basic key (the session's preferences and the user
 * repository's access token); every later call carries it, and stubs/backend, which refuses a member's
 * call without it, answers with her profile; signing out (More, "Sign out", confirmed) clears it.
 */
@RunWith(TwinTestRunner::class)
class SessionTest {

    @Test
    fun `the login's key is kept, sent with the member's calls, and cleared at sign out`() {
        val main = MemberLogin.logIn("asha@member.test", "twin-demo-1")
        val app = RuntimeEnvironment.getApplication()
        // The expected key is the Base64 of "email:password", the HTTP Basic credential form.
        val key = Base64.getEncoder().encodeToString("asha@member.test:twin-demo-1".toByteArray())
        // A lambda, so each read goes through a newly built repository over the current
        // preferences.
        val user = { SharedPreferencesUserRepository(app, DefaultContextFacade()) }
        assertEquals(key, TwinApplication.prefs!!.authKey)
        assertEquals(true, TwinApplication.prefs!!.isLoggedin)
        assertEquals(key, user().accessToken)

        // The intent the login screen started is replayed into a Robolectric-built dashboard.
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        // The name shows only after the profile call made with the key has answered.
        settle { dashboard.findViewById<TextView>(R.id.tvPatientName)?.text?.toString() == "Asha Rao" }
        assertEquals("Asha Rao", dashboard.findViewById<TextView>(R.id.tvPatientName).text.toString())

        dashboard.findViewById<View>(R.id.btnSignOut).performClick()
        // Sign out first asks for confirmation in a dialog; the key is cleared only after its
        // confirm button is clicked.
        settle { ShadowDialog.getLatestDialog() != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        settle { user().accessToken.isNullOrEmpty() }
        assertTrue(user().accessToken.isNullOrEmpty())
        // assertNotEquals(true) passes whether the flag reads false or null.
        assertNotEquals(true, TwinApplication.prefs!!.isLoggedin)
        assertTrue(TwinApplication.prefs!!.authKey.isNullOrEmpty())
    }
}
