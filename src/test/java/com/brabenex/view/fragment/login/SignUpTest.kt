/*
 * Runs the sign-up path for a member the backend knows but who has no password, then checks the
 * result by calling the backend directly. reachSignUp goes from welcome through e-mail entry and
 * the backend's code to the sign-up fragment. The first test then tries a weak password, a missing
 * terms tick and mismatched passwords before a valid submit, using the view model's error and
 * loading state to know when each tap is done. infoStatus sends Basic credentials to the client
 * info endpoint, so a 401 before and a 200 after show the password was taken.
 */
package com.brabenex.view.fragment.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.home.tapAsMember
import com.brabenex.view.fragment.login.MemberLogin.currentFragment
import com.brabenex.view.fragment.login.MemberLogin.innerNav
import com.brabenex.view.fragment.login.MemberLogin.mainNav
import com.brabenex.view.fragment.login.MemberLogin.settle
import com.brabenex.view.fragment.login.signup.SignUpFragment
import com.brabenex.view.main.MainActivity
import com.google.android.material.textfield.TextInputLayout
import com.zallatra.domain.user.exception.LoginFailure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Base64

/** A member who has no password yet signs up: e-mail, the code the server sent, password, policies. */
@RunWith(TwinTestRunner::class)
class SignUpTest {

    /**
     * Shared by reachSignUp and infoStatus, so the code is read for the same member whose
     * credentials are later checked.
     */
    private val email = "ben@member.test"

    @Test
    fun `a new member signs up and the server takes the password`() {
        val activity = MemberLogin.startApp()
        // On welcome, "Learn more" opens the service's web site.
        settle { innerNav(activity).currentDestination?.id == R.id.welcomeFragment }
        tapAsMember(currentFragment(activity).requireView().findViewById(R.id.learnMore))
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        // nextStartedActivity removes the recorded intent, so it cannot be mistaken for a later
        // start.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity?.action)
        val signUp = reachSignUp(activity)
        val view = signUp.requireView()
        // A weak password first: its error shows above the terms and the button.
        view.findViewById<EditText>(R.id.password).setText("twin")
        view.findViewById<EditText>(R.id.passwordConfirm).setText("Twin-pass-8")
        // Checked without settling, because the weak-password error is set as soon as the text
        // changes.
        assertTrue(view.findViewById<TextInputLayout>(R.id.textInputPassword).isErrorEnabled)
        // Advances the looper's clock a second, past the button's one-tap-a-second limit noted
        // below, so the next tap counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The terms not yet accepted: a tip at the check box says so.
        tapAsMember(view.findViewById(R.id.signInButton))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The tip is a popup window, so it is found through the application's shadow rather than
        // in the view tree.
        settle { app.latestPopupWindow?.isShowing == true }
        val tip = app.latestPopupWindow.contentView
        assertEquals(signUp.getString(R.string.you_must_accept), tip.findViewById<TextView>(R.id.tooltip_content).text.toString())
        tip.performClick()
        // Now strong but different from the confirm field's value, so the next submit fails on the
        // mismatch rather than on strength.
        view.findViewById<EditText>(R.id.password).setText("Twin-pass-7")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tapAsMember(view.findViewById(R.id.checkAgree))
        tapAsMember(view.findViewById(R.id.signInButton))
        // The view model's error is set once the submit is refused.
        settle { signUp.viewModel.signUpError.value != null }

        // Mismatched passwords: the code's error, shown at the confirm field, and no account.
        assertTrue(signUp.viewModel.signUpError.value?.cause is LoginFailure.InvalidConfirmationPassword)
        val confirm = view.findViewById<TextInputLayout>(R.id.textInputPasswordConfirm)
        assertTrue(confirm.isErrorEnabled)
        assertEquals(signUp.getString(R.string.password_does_not_match), confirm.error.toString())
        // A 401 shows that the refused submit left the backend without this password.
        assertEquals(401, infoStatus("Twin-pass-7"))

        view.findViewById<EditText>(R.id.passwordConfirm).setText("Twin-pass-7")
        // The button takes one tap a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tapAsMember(view.findViewById(R.id.signInButton))
        // Loading finished with no error means the submit went through; the next wait covers the
        // backend starting to accept the new password.
        settle { signUp.viewModel.isLoading.value == false && signUp.viewModel.signUpError.value == null }
        settle { infoStatus("Twin-pass-7") == 200 }
        assertEquals(200, infoStatus("Twin-pass-7"))

        // The new member, still registering, goes on from the sign-up screen.
        settle { mainNav(activity).currentDestination?.id != R.id.loginRegisterRootFragment }
        assertEquals(R.id.DXWebFragment, mainNav(activity).currentDestination?.id)
    }

    @Test
    fun `a bad e-mail shows the code's error and asks no code`() {
        val activity = MemberLogin.startApp()
        val emailScreen = openEmailScreen(activity)
        // An address the screen rejects; the error appears from typing alone, with no tap.
        emailScreen.requireView().findViewById<EditText>(R.id.email).setText("ben@member")
        settle { emailScreen.requireView().findViewById<TextInputLayout>(R.id.textInputEmail).error != null }

        assertEquals(activity.getString(R.string.email_must_be),
            emailScreen.requireView().findViewById<TextInputLayout>(R.id.textInputEmail).error.toString())
        // Staying on the e-mail screen shows that no code was requested.
        assertEquals(R.id.emailVerificationFragment, innerNav(activity).currentDestination?.id)
    }

    private fun openEmailScreen(activity: MainActivity): Fragment {
        settle { innerNav(activity).currentDestination?.id == R.id.welcomeFragment }
        currentFragment(activity).requireView().findViewById<View>(R.id.signup).performClick()
        settle { innerNav(activity).currentDestination?.id == R.id.emailVerificationFragment }
        return currentFragment(activity)
    }

    private fun reachSignUp(activity: MainActivity): SignUpFragment {
        val emailScreen = openEmailScreen(activity).requireView()
        emailScreen.findViewById<EditText>(R.id.email).setText(email)
        settle { emailScreen.findViewById<View>(R.id.signInButton).isEnabled }
        emailScreen.findViewById<View>(R.id.signInButton).performClick()
        settle { innerNav(activity).currentDestination?.id == R.id.codeVerificationFragment }

        val codeScreen = currentFragment(activity).requireView()
        // The backend keeps the code it sent, so it is entered directly.
        codeScreen.findViewById<EditText>(R.id.securityCode).setText(TwinTestRunner.backend.securityToken(email))
        settle { codeScreen.findViewById<View>(R.id.signInButton).isEnabled }
        codeScreen.findViewById<View>(R.id.signInButton).performClick()
        settle { innerNav(activity).currentDestination?.id == R.id.signUpFragment }
        return currentFragment(activity) as SignUpFragment
    }

    /** What the server answers to the member's e-mail and this password. */
    private fun infoStatus(password: String): Int {
        // Basic authentication carries email:password Base64-encoded, so the status shows whether
        // the backend accepts this pair.
        val call = URL(TwinTestRunner.backend.url() + "api/client/info").openConnection() as HttpURLConnection
        call.setRequestProperty("Authorization",
            "Basic " + Base64.getEncoder().encodeToString("$email:$password".toByteArray()))
        // Reading responseCode sends the request; the connection is closed before the code is
        // returned.
        return call.responseCode.also { call.disconnect() }
    }
}
