/*
 * Launches MainActivity under Robolectric and follows two nested navigation hosts: the outer host
 * must leave the splash for the login/register root, and that root's own NavHostFragment must open
 * on the welcome screen.
 */
package com.brabenex.view.main

import com.brabenex.view.fragment.login.MemberLogin.settle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.brabenex.R
import com.brabenex.TwinApplication
import com.brabenex.TwinTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app starts as a phone starts it, and the splash screen sends a new member to the welcome screen. */
@RunWith(TwinTestRunner::class)
class StartTest {

    @Test
    fun `a new member goes from the splash to the welcome screen`() {
        assertTrue(RuntimeEnvironment.getApplication() is TwinApplication)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val main = activity.findNavController(R.id.nav_host_fragment_main)
        // The splash moves on by itself, so the test first waits for any destination other than
        // the splash and only then checks which one it became.
        settle { main.currentDestination?.id != R.id.splashFragment }
        assertEquals(R.id.loginRegisterRootFragment, main.currentDestination?.id)

        // The login/register root is the outer host's primary navigation fragment; its inner graph
        // lives in a child NavHostFragment, and single() fails the test if there is none or more
        // than one.
        val root = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main)!!
            .childFragmentManager.primaryNavigationFragment!!
        val inner: NavController = root.childFragmentManager.fragments
            .filterIsInstance<NavHostFragment>().single().navController
        assertEquals(R.id.welcomeFragment, inner.currentDestination?.id)
    }
}
