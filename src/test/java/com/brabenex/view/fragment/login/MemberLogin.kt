package com.brabenex.view.fragment.login

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.brabenex.R
import com.brabenex.view.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as a phone does and logs a member in the way the app does: splash, welcome,
 * "Log in", the login screen's e-mail and password fields and its sign-in button. Tests of other
 * areas use it to begin with a member logged in (a stored session).
 */
object MemberLogin {

    /** Starts MainActivity and waits until the splash has sent the member on. */
    fun startApp(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { activity.isFinishing || mainNav(activity).currentDestination?.id != R.id.splashFragment }
        return activity
    }

    /** From the welcome screen to the login screen; returns the login screen's fragment. */
    fun openLogin(activity: MainActivity): Fragment {
        settle { innerNav(activity).currentDestination?.id == R.id.welcomeFragment }
        currentFragment(activity).requireView().findViewById<android.view.View>(R.id.tvlogin).performClick()
        settle { innerNav(activity).currentDestination?.id == R.id.loginFragment }
        return currentFragment(activity)
    }

    /** Fills the login screen and taps sign-in, then waits until the app leaves it or shows an error. */
    fun submit(activity: MainActivity, login: Fragment, email: String, password: String) {
        val view = login.requireView()
        view.findViewById<EditText>(R.id.email).setText(email)
        view.findViewById<EditText>(R.id.password).setText(password)
        view.findViewById<android.view.View>(R.id.emailSignInButton).performClick()
        settle {
            activity.isFinishing || shadowOf(activity).peekNextStartedActivity() != null ||
                mainNav(activity).currentDestination?.id != R.id.loginRegisterRootFragment ||
                view.findViewById<android.view.View>(R.id.loginErrorLayout).visibility == android.view.View.VISIBLE
        }
    }

    /** A member logged in from a fresh start; returns the activity the login ran in. */
    fun logIn(email: String, password: String): MainActivity {
        val activity = startApp()
        submit(activity, openLogin(activity), email, password)
        return activity
    }

    /** Chitra, pending activation, logs in and activates the service; returns the activity the login ran in. */
    fun activatePendingMember(): MainActivity {
        val activity = logIn("chitra@member.test", "twin-demo-3")
        settle { innerNav(activity).currentDestination?.id == R.id.activateServiceFragment }
        currentFragment(activity).requireView().findViewById<View>(R.id.nextButton).performClick()
        settle { activity.isFinishing }
        return activity
    }

    fun mainNav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment).navController

    /** The login/register screens' own NavController, inside LoginRegisterRootFragment. */
    fun innerNav(activity: MainActivity): NavController =
        rootFragment(activity).childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController

    fun currentFragment(activity: MainActivity): Fragment =
        rootFragment(activity).childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.primaryNavigationFragment!!

    private fun rootFragment(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main)!!
            .childFragmentManager.primaryNavigationFragment!!

    /** Runs the main looper and lets the app's background work go on until [done] or 10 s. */
    fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
