package com.brabenex.view.subfragments

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.fragment.home.backendGet
import com.brabenex.view.fragment.home.logInToDashboard
import com.brabenex.view.fragment.home.settle
import com.brabenex.view.fragment.login.MemberLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

/**
 * The member opens the app in a zone other than the member's own. The alert names both zones;
 * "Cancel" keeps the member's zone on stubs/backend and the alert stays away for that zone; in yet
 * another zone it comes back, and "Update time zone" makes the device's zone the member's.
 */
@RunWith(TwinTestRunner::class)
class TimezoneChangeTest {

    @Test
    fun `the alert offers the device's zone, cancel keeps the member's and update takes the device's`() {
        val home = TimeZone.getDefault()
        try {
            logInToDashboard()
            TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Auckland"))
            var alert = alertIn(reopen())!!
            assertEquals("NZST", alert.findViewById<TextView>(R.id.tvtoTZ).text.toString())
            val zone = backendGet("api/client/info").asJsonObject["timeZoneId"].asString
            alert.findViewById<View>(R.id.cancelButton).performClick()
            settle { !alert.isShowing }
            assertEquals(zone, backendGet("api/client/info").asJsonObject["timeZoneId"].asString)
            assertNull(alertIn(reopen()))

            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
            alert = alertIn(reopen())!!
            alert.findViewById<View>(R.id.updateButton).performClick()
            settle { !alert.isShowing }
            assertEquals("Asia/Tokyo", backendGet("api/client/info").asJsonObject["timeZoneId"].asString)
        } finally {
            TimeZone.setDefault(home)
        }
    }

    /** Opens the app again as the member does: the splash sends a logged-in member to the dashboard. */
    private fun reopen(): FragmentActivity {
        val main = MemberLogin.startApp()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(DashBoardActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(DashBoardActivity::class.java, next).setup().get()
    }

    private fun alertIn(activity: FragmentActivity): Dialog? {
        settle { activity.supportFragmentManager.fragments.any { it is TimezoneChangeAlertDialog } }
        return activity.supportFragmentManager.fragments.filterIsInstance<TimezoneChangeAlertDialog>()
            .singleOrNull()?.dialog?.takeIf { it.isShowing }
    }
}
