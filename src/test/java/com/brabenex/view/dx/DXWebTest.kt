/*
 * Checks that each DX web page loads an address made of the test backend's base URL plus a page
 * path and a number. In the first test a prospect's login lands on DXWebFragment with the NEW_USER
 * open type. In the second test the store flag is set on the backend and the "Twin Store" row
 * under More is tapped. The intent that tap starts is used to build DXTwinStoreActivity, whose
 * DXWebFragment must carry TWIN_STORE. The store flag is backend state that every test can see, so
 * it is switched off after each one.
 */
package com.brabenex.view.dx

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.dx.models.DXOpenType
import com.brabenex.view.fragment.login.MemberLogin
import com.brabenex.view.fragment.login.MemberLogin.settle
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The DX pages (the Twin Store, the new member's registration) open at the address the code builds. */
@RunWith(TwinTestRunner::class)
class DXWebTest {

    /**
     * This runs after every test, including the one that never turns the flag on, so a true set by
     * the store test cannot reach later tests.
     */
    @After
    fun storeOff() = TwinTestRunner.backend.setConfig("mobile.feature.store.enabled", false)

    @Test
    fun `a prospect's login opens the registration page for the member`() {
        val activity = MemberLogin.logIn("emil@prospect.test", "twin-demo-5")
        // The ?. makes the condition false instead of throwing while the WebView is not yet in the
        // layout.
        settle { activity.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } != null }

        assertEquals(R.id.DXWebFragment, MemberLogin.mainNav(activity).currentDestination?.id)
        // The DX page is the nav host's primary navigation fragment; the cast throws if another
        // fragment is primary.
        val page = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main)!!
            .childFragmentManager.primaryNavigationFragment as DXWebFragment
        assertEquals(DXOpenType.NEW_USER, page.args.openType)
        // The path is appended with no separator, so url() has to end in a slash for this to
        // match.
        assertEquals(TwinTestRunner.backend.url() + "registration/1005",
            shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun `the Twin Store opens from More at the member's store page`() {
        TwinTestRunner.backend.setConfig("mobile.feature.store.enabled", true)
        val login = MemberLogin.logIn("asha@member.test", "twin-demo-1")
        // Robolectric does not start activities by itself, so the dashboard is built from the
        // intent that the login activity recorded.
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        val found = ArrayList<View>()
        // findViewsWithText adds to the list it is given, so the list is cleared on each poll;
        // without that, repeated matches would make single() below throw.
        settle { found.clear(); dashboard.window.decorView.findViewsWithText(found, "Twin Store", View.FIND_VIEWS_WITH_TEXT); found.isNotEmpty() }
        var row = found.single()
        // The found view is the label; the loop climbs its parents until it reaches the one that
        // carries the click listener.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        var storeIntent: Intent? = null
        settle {
            // nextStartedActivity hands out each recorded intent once, so this drains them until
            // it reaches the store intent or null; any other intents it passes are dropped.
            storeIntent = generateSequence { shadowOf(dashboard).nextStartedActivity }
                .firstOrNull { it.component?.className == DXTwinStoreActivity::class.java.name }
            storeIntent != null
        }
        assertEquals(DXTwinStoreActivity::class.java.name, storeIntent?.component?.className)
        // The store activity is built from the captured intent, so the fragment gets the extras
        // that the More screen put in it.
        val store = Robolectric.buildActivity(DXTwinStoreActivity::class.java, storeIntent).setup().get()
        settle { shadowOf(store.findViewById<WebView>(R.id.webView)).lastLoadedUrl != null }
        val page = store.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as DXWebFragment
        assertEquals(DXOpenType.TWIN_STORE, page.args.openType)
        assertEquals(TwinTestRunner.backend.url() + "twin-store/1001", shadowOf(store.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
