/*
 * Walks a new address through the sign-up path against the test backend: welcome, e-mail entry,
 * the prospect form, the security code and the password screen. Each step fills fields, waits with
 * settle until the screen enables its button, taps it and waits for the inner navigation
 * controller to reach the next destination. The code is read straight from the backend, entered
 * wrong first to see the error and then right. The test checks that the code and address reach the
 * sign-up screen's arguments before the password is set.
 */
package com.brabenex.view.fragment.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.home.tapAsMember
import com.brabenex.view.fragment.login.MemberLogin.currentFragment
import com.brabenex.view.fragment.login.MemberLogin.innerNav
import com.brabenex.view.fragment.login.MemberLogin.settle
import com.brabenex.view.fragment.login.signup.SignUpFragmentArgs
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/** An e-mail the server doesn't know (India): the prospect is created, the code it was sent is entered and a password made. */
@RunWith(TwinTestRunner::class)
class ProspectTest {

    /**
     * Used both for entry and to read the code the backend sent, so both uses must name the same
     * address.
     */
    private val email = "nila@prospect.test"

    @Test
    fun `a new prospect is created, verifies the e-mail with the server's code and goes on to sign-up`() {
        val activity = MemberLogin.startApp()
        settle { innerNav(activity).currentDestination?.id == R.id.welcomeFragment }
        currentFragment(activity).requireView().findViewById<View>(R.id.signup).performClick()
        settle { innerNav(activity).currentDestination?.id == R.id.emailVerificationFragment }
        val emailScreen = currentFragment(activity).requireView()
        emailScreen.findViewById<EditText>(R.id.email).setText(email)
        // Waits until the screen enables the button for the typed address before tapping it.
        settle { emailScreen.findViewById<View>(R.id.signInButton).isEnabled }
        emailScreen.findViewById<View>(R.id.signInButton).performClick()
        settle { innerNav(activity).currentDestination?.id == R.id.createProspectFragment }

        val prospect = currentFragment(activity).requireView()
        assertEquals(email, prospect.findViewById<TextView>(R.id.tvEmail).text.toString())
        prospect.findViewById<EditText>(R.id.tvName).setText("Nila Menon")
        prospect.findViewById<EditText>(R.id.tvPhone).setText("9876543210")
        prospect.findViewById<EditText>(R.id.tvPin).setText("560001")
        settle { prospect.findViewById<View>(R.id.continueButton).isEnabled }
        prospect.findViewById<View>(R.id.continueButton).performClick()
        settle { innerNav(activity).currentDestination?.id == R.id.codeVerificationFragment }

        // The backend records the code it sent, so the test can enter it without reading any
        // message.
        val code = TwinTestRunner.backend.securityToken(email)
        assertNotNull("the server sent the prospect a code", code)
        val codeScreen = currentFragment(activity).requireView()
        // A mistyped code: the code's error, and the screen stays.
        enter(codeScreen, if (code == "000000") "111111" else "000000")
        // The field's error appears once the entry is refused, while the screen stays on code
        // verification.
        settle { codeScreen.findViewById<TextInputLayout>(R.id.textInputSecurityCode).error != null }
        assertEquals(activity.getString(R.string.invalid_security_code),
            codeScreen.findViewById<TextInputLayout>(R.id.textInputSecurityCode).error.toString())

        enter(codeScreen, code)
        settle { innerNav(activity).currentDestination?.id == R.id.signUpFragment }

        // Reading the bundle with the generated Args class shows the address and code travelled as
        // navigation arguments.
        val args = SignUpFragmentArgs.fromBundle(currentFragment(activity).requireArguments())
        assertEquals(email, args.email)
        assertEquals(code, args.code)

        // The prospect creates a password and goes on, as the server's prospects do, to the registration page.
        val signUp = currentFragment(activity).requireView()
        signUp.findViewById<EditText>(R.id.password).setText("Lark#Stone47")
        signUp.findViewById<EditText>(R.id.passwordConfirm).setText("Lark#Stone47")
        tapAsMember(signUp.findViewById(R.id.checkAgree))
        tapAsMember(signUp.findViewById(R.id.signInButton))
        // Leaving the login/register root in the main graph means sign-up finished; the
        // registration page is the DX web screen.
        settle { MemberLogin.mainNav(activity).currentDestination?.id != R.id.loginRegisterRootFragment }
        assertEquals(R.id.DXWebFragment, MemberLogin.mainNav(activity).currentDestination?.id)
    }

    /**
     * Does not wait for the result of the tap; each caller settles on the outcome it expects.
     */
    private fun enter(codeScreen: View, code: String) {
        codeScreen.findViewById<EditText>(R.id.securityCode).setText(code)
        settle { codeScreen.findViewById<View>(R.id.signInButton).isEnabled }
        codeScreen.findViewById<View>(R.id.signInButton).performClick()
    }
}
