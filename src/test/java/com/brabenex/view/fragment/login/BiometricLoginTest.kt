/*
 * Runs one full biometric cycle against the test backend, using the fingerprint shadow and the key
 * store provider. The member opens the login screen, checks the biometric tip, ticks the opt-in
 * and logs in with a password. The prompt is then answered, the dashboard starts and an encrypted
 * value is stored in "user_vault". Idle events next make the dashboard log out and empty the
 * access token. The intent it starts restarts MainActivity, where the biometric button and a
 * second touch log the member in again.
 */
package com.brabenex.view.fragment.login

import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.fragment.login.MemberLogin.settle
import com.brabenex.view.fragment.login.login.LoginFragment
import com.brabenex.view.main.MainActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** Biometric login, enabled at a password login and then used in its place. */
@RunWith(TwinTestRunner::class)
@Config(shadows = [FingerprintPrompt::class])
class BiometricLoginTest {

    /**
     * Used both for shared preferences and to reach the BiometricManager system service.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun phoneWithFingerprint() {
        // The security flag is set before any activity starts, and the prompt slot is cleared so a
        // session left by an earlier test cannot be answered here.
        TwinTestRunner.backend.setConfig("mobile.security.enabled", true)
        DeviceKeyStore.install()
        FingerprintPrompt.shown = null
        // Makes the shadowed BiometricManager report that biometric authentication is available.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
    }

    @After
    fun securityOff() {
        TwinTestRunner.backend.setConfig("mobile.security.enabled", false)
        // Only the provider is removed here; the keys map is emptied by the next install.
        DeviceKeyStore.remove()
    }

    @Test
    fun `a member enables biometric login at a password login, then logs in with the fingerprint`() {
        val first = start(Robolectric.buildActivity(MainActivity::class.java))
        val login = ready(MemberLogin.openLogin(first.get()))
        // The info button beside the opt-in shows the biometric tip; a tap on the tip closes it.
        login.findViewById<View>(R.id.bio_auth_info).performClick()
        // The tip appears as the application's latest popup window.
        val tip = shadowOf(app).latestPopupWindow
        assertEquals(app.getString(R.string.use_biometric_auth_info), tip.contentView.findViewById<TextView>(R.id.tooltip_content).text.toString())
        assertTrue(tip.isShowing)
        tip.contentView.performClick()
        assertFalse(tip.isShowing)
        login.findViewById<View>(R.id.checkBioAuth).performClick()
        login.findViewById<EditText>(R.id.email).setText("asha@member.test")
        login.findViewById<EditText>(R.id.password).setText("twin-demo-1")
        login.findViewById<View>(R.id.emailSignInButton).performClick()
        // touch() throws if called before a prompt is shown, so the test waits for the prompt that
        // follows the password sign-in.
        settle { FingerprintPrompt.shown != null }
        FingerprintPrompt.touch()
        val home = startedActivity(first.get())
        assertEquals(DashBoardActivity::class.java.name, home.component?.className)
        val vault = app.getSharedPreferences("user_vault", Context.MODE_PRIVATE)
        assertNotNull("the session token is stored encrypted", vault.getString("cipher", null))
        // The first activity is torn down before the dashboard is built from its intent.
        first.pause().stop().destroy()

        // Left idle: LogOutScheduler's two "no interaction" events; the first shows the poke, the second logs out.
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java, home).setup()
        val events = dashboard.get().interactionEventPersistence
        // Sends a no-interaction event up to three times and stops once pokeDialog is set; after
        // three tries the test goes on anyway.
        for (tries in 1..3) {
            if (dashboard.get().pokeDialog != null) break
            // GlobalScope launches on the default dispatcher, so update runs away from the test
            // thread while settle drives the main looper.
            GlobalScope.launch { events.update(false) }
            settle { dashboard.get().pokeDialog != null }
        }
        GlobalScope.launch { events.update(false) }
        settle { shadowOf(dashboard.get()).peekNextStartedActivity() != null }
        // The intent started after logout is kept and used below to restart MainActivity.
        val restart = shadowOf(dashboard.get()).nextStartedActivity
        dashboard.pause().stop().destroy()
        // The token is expected to be an empty string, not a removed key; a missing key would give
        // null and fail this check.
        assertEquals("", app.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("access_token", null))

        // With the encrypted token stored, the welcome screen goes straight on to the login screen.
        val second = start(Robolectric.buildActivity(MainActivity::class.java, restart))
        // The login screen sits in the inner navigation graph, so the wait checks that graph
        // rather than the main one.
        settle { MemberLogin.innerNav(second.get()).currentDestination?.id == R.id.loginFragment }
        ready(MemberLogin.currentFragment(second.get())).findViewById<View>(R.id.bioAuthButton).performClick()
        settle { FingerprintPrompt.shown != null }
        FingerprintPrompt.touch()

        assertEquals(DashBoardActivity::class.java.name, startedActivity(second.get()).component?.className)
        // The "" default makes a missing token fail isNotEmpty instead of throwing at !!.
        assertTrue(app.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("access_token", "")!!.isNotEmpty())
    }

    private fun start(controller: ActivityController<MainActivity>): ActivityController<MainActivity> {
        controller.setup()
        // setup alone leaves the splash screen showing, so this waits until the main graph has
        // moved on.
        settle { MemberLogin.mainNav(controller.get()).currentDestination?.id != R.id.splashFragment }
        return controller
    }

    /** The login screen once its own config call has ended (it ends in a navigation event). */
    private fun ready(login: Fragment): View {
        // The config call ends by setting navigation, so a non-null value means the screen is
        // ready to use.
        settle { (login as LoginFragment).viewModel.navigation.value != null }
        return login.requireView()
    }

    private fun startedActivity(activity: MainActivity): Intent {
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        // nextStartedActivity hands out this intent once, so a later call sees only intents
        // started after it.
        return shadowOf(activity).nextStartedActivity
    }
}
