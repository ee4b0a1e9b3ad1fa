package com.zallatra.domain.app

import android.view.View
import android.widget.TextView
import com.brabenex.R
import com.brabenex.TwinApplication
import com.brabenex.TwinTestRunner
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.fragment.login.MemberLogin
import com.brabenex.view.fragment.login.MemberLogin.settle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallatra.android.platform.repositories.SharePreferenceAppConfigRepository
import com.zallatra.domain.base.DefaultContextFacade
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The login screen and the login fetch the app configs from the server the member's
 * session names (stubs/backend's seed configs: region INDIA, Twilio calls on, log debugging on, the
 * store off); the app keeps them (the configs cache and the user config) and the More screen shows
 * what they allow: the log-debugging switch, and no store row.
 */
@RunWith(TwinTestRunner::class)
class AppConfigsTest {

    @Test
    fun `the configs are fetched at login, kept, and shape the more screen`() {
        val main = MemberLogin.logIn("asha@member.test", "twin-demo-1")
        val app = RuntimeEnvironment.getApplication()

        val kept = runBlocking { SharePreferenceAppConfigRepository(app, DefaultContextFacade()).getAppConfigs() }!!
        assertEquals("INDIA", kept.region)
        assertTrue(kept.isTwilioEnabled && kept.isLogDebugEnabled && !kept.isStoreEnabled)
        // The login screen keeps them again once the login's own config call answers.
        settle { TwinApplication.prefs!!.getUserConfiguration()!!.isTwilioEnabled }
        val userConfig = TwinApplication.prefs!!.getUserConfiguration()!!
        assertEquals("INDIA", userConfig.region)
        assertTrue(userConfig.isTwilioEnabled)

        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        val debugSwitch = { dashboard.findViewById<View>(R.id.enableDebug) }
        val titles = {
            val rows = dashboard.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view_more)
            (0 until (rows?.childCount ?: 0)).mapNotNull { rows.getChildAt(it).findViewById<TextView?>(R.id.tvContentDescription)?.text?.toString() }
        }
        settle { debugSwitch()?.visibility == View.VISIBLE && titles().contains("My Sensors") }
        assertEquals(View.VISIBLE, debugSwitch().visibility)
        assertTrue(titles().toString(), titles().contains("My Sensors") && !titles().contains("Twin Store"))
    }
}
