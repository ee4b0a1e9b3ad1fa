/*
 * Drives the login screen end to end with the MemberLogin helpers: each test starts the app,
 * reaches the login fragment through welcome, submits credentials and then polls with settle until
 * the outcome shows. Results are read from three places: the activities Robolectric recorded as
 * started, the dialogs shown, and the login fragment's views and view model. The lockout tests
 * call the view model's lockout hook before submitting, so the right password must then be
 * refused.
 */
package com.brabenex.view.fragment.login

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.fragment.home.tapAsMember
import com.brabenex.view.fragment.login.login.LoginFragment
import com.brabenex.view.fragment.login.MemberLogin.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Logging in through the login screen, a wrong password, and the lockout the code keeps. */
@RunWith(TwinTestRunner::class)
class LoginTest {

    @Test
    fun `a member logs in with e-mail and password and reaches home`() {
        // On success the activity starts home and finishes, which the assertions below check.
        val activity = MemberLogin.logIn("asha@member.test", "twin-demo-1")
        // Home is started once: the configs the login screen loads on opening navigate nowhere.
        val started = mutableListOf<String?>()
        settle {
            // Each nextStartedActivity call removes one recorded start, and the sequence ends at
            // the first null, so every pass drains all starts seen so far into started.
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started += it.component?.className }
            // The wait ends early only once more than one start or dialog has been seen. With the
            // expected single home start and no dialog the sum is 1, so it polls until the 10 s
            // limit, leaving time for any second start to appear.
            started.size + ShadowDialog.getShownDialogs().size > 1
        }

        assertEquals(listOf(DashBoardActivity::class.java.name), started)
        assertEquals(0, ShadowDialog.getShownDialogs().size)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a wrong password shows the login error and stays on the login screen`() {
        val activity = MemberLogin.startApp()
        val login = MemberLogin.openLogin(activity)
        MemberLogin.submit(activity, login, "asha@member.test", "not-her-password")

        // submit returns as soon as the error layout is visible, so this holds without another
        // wait.
        assertEquals(View.VISIBLE, login.requireView().findViewById<View>(R.id.loginErrorLayout).visibility)
        assertEquals(activity.getString(R.string.error_login),
            login.requireView().findViewById<TextView>(R.id.loginErrorMessage).text.toString())
        assertEquals(R.id.loginFragment, MemberLogin.innerNav(activity).currentDestination?.id)
        // A null means no activity was recorded as started, so home was never opened.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun `a locked-out member is refused even with the right password`() {
        val activity = MemberLogin.startApp()
        val login = MemberLogin.openLogin(activity) as LoginFragment
        // What the biometric prompt's lockout error calls; the code keeps the member out for 30 minutes.
        login.viewModel.onAuthLockout()
        // The condition is true at once, so this only idles the main looper once to deliver the
        // lockout.
        settle { true }
        MemberLogin.submit(activity, login, "asha@member.test", "twin-demo-1")
        // The error may still show from the lockout itself: give a login the time to go through.
        settle { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(activity.getString(R.string.login_failed_account_locked),
            login.requireView().findViewById<TextView>(R.id.loginErrorMessage).text.toString())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun `a locked-out member who is refused gets the sign-in button back`() {
        val activity = MemberLogin.startApp()
        val login = MemberLogin.openLogin(activity) as LoginFragment
        login.viewModel.onAuthLockout()
        settle { true }
        MemberLogin.submit(activity, login, "asha@member.test", "twin-demo-1")
        // Once the view model reports loading finished, the button and progress visibility are
        // final.
        settle { login.viewModel.isLoading.value == false }

        assertEquals(View.VISIBLE, login.requireView().findViewById<View>(R.id.emailSignInButton).visibility)
        assertEquals(View.GONE, login.requireView().findViewById<View>(R.id.loginProgress).visibility)
    }

    @Test
    fun `forgot password after a failed login sends the reset request for the e-mail entered`() {
        val activity = MemberLogin.startApp()
        val fragment = MemberLogin.openLogin(activity)
        MemberLogin.submit(activity, fragment, "asha@member.test", "not-her-password")
        val login = fragment.requireView()
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.loginErrorLayout).visibility)
        tapAsMember(login.findViewById(R.id.forgot_password_btn))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The backend holds a token for this address only after the reset request has reached it.
        settle { TwinTestRunner.backend.securityToken("asha@member.test") != null }

        assertNotNull(TwinTestRunner.backend.securityToken("asha@member.test"))
    }
}
