/*
 * Logs a demo member in, takes the DashBoardActivity intent that the login activity started, and
 * builds the dashboard from it. The NavController of the dashboard_host NavHostFragment reports
 * the current screen, and the bottom bar drives each switch. The reset row is found by its header
 * text among the More list's laid-out rows and tapped; success is read from the latest toast. Each
 * step waits with settle, because navigation and the server call finish later.
 */
package com.brabenex.view.activity

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.login.MemberLogin
import com.brabenex.view.fragment.login.MemberLogin.settle
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The dashboard as the code uses it: login starts it on the home screen, its navigation
 * bar switches to More and back, and a demo member's "Reset all user data" (More) resets the
 * member's data on the server and tells the dashboard (its reset listener).
 */
@RunWith(TwinTestRunner::class)
class DashBoardActivityTest {

    @Test
    fun `the navigation bar switches home and more, and a demo member resets the data`() {
        val main = MemberLogin.logIn("esha@member.test", "twin-demo-6")
        // Consumes the start that logIn left pending; it must be the dashboard.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(DashBoardActivity::class.java.name, intent.component?.className)
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java, intent).setup().get()
        val nav = (dashboard.supportFragmentManager.findFragmentById(R.id.dashboard_host) as NavHostFragment).navController
        val bar = dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        settle { nav.currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)

        bar.selectedItemId = R.id.navigation_more
        // Runs again on each call because rows may not exist yet. It gives null while the list is
        // missing or no laid-out row has that header, and only rows currently present as children
        // are scanned.
        val reset = {
            dashboard.findViewById<RecyclerView>(R.id.recycler_view_more)?.let { list ->
                (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView?>(R.id.txtHeader) }
                    .firstOrNull { it?.text == "Reset all user data" }
            }
        }
        settle { reset() != null }
        // Selecting the More item moved navigation to moreFragment.
        assertEquals(R.id.moreFragment, nav.currentDestination?.id)
        reset()!!.performClick()
        // The toast only shows this text once the server has confirmed the reset.
        settle { ShadowToast.getTextOfLatestToast() == "Reset user data successful" }
        assertEquals("Reset user data successful", ShadowToast.getTextOfLatestToast())

        bar.selectedItemId = R.id.navigation_home
        // Switching the bar back returns navigation to homeFragment.
        settle { nav.currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
    }
}
