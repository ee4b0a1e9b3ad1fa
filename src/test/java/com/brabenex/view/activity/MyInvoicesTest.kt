package com.brabenex.view.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.home.installBrowser
import com.brabenex.view.fragment.home.logInToDashboard
import com.brabenex.view.fragment.home.settle
import com.brabenex.view.fragment.home.tapAsMember
import com.brabenex.view.fragment.home.texts
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** More, "My Invoices" lists the member's invoices from stubs/backend with their dates and status; only an unpaid one offers to pay, and Pay now opens its page. */
@RunWith(TwinTestRunner::class)
class MyInvoicesTest {

    @Test
    fun `my invoices lists the member's invoices`() {
        val dashboard = logInToDashboard()
        // While a payment is due, home's banner offers Pay now, which opens the member's invoice.
        val banner = dashboard.findViewById<android.view.ViewGroup>(R.id.suspension_reminder)
        tapAsMember((0 until banner.childCount).map { banner.getChildAt(it) }.single { textsOf(it) == listOf("Pay now") })
        var paying: android.content.Intent? = null
        settle { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { paying = it } != null }
        assertEquals(TwinTestRunner.backend.url() + "invoices/1001", paying?.dataString)
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        settle { "My Invoices" in dashboard.texts() }
        val menu = dashboard.findViewById<RecyclerView>(R.id.recycler_view_more)
        val row = (0 until menu.childCount).map { menu.getChildAt(it) }
            .single { "My Invoices" in textsOf(it) }
        row.findViewById<View>(R.id.llChild).performClick()
        settle()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MyInvoicesActivity::class.java.name, next.component?.className)

        val invoices = Robolectric.buildActivity(MyInvoicesActivity::class.java, next).setup().get()
        val list = invoices.findViewById<RecyclerView>(R.id.rvInvoices)
        settle { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)
        val screen = invoices.texts()
        assertTrue(screen.toString(), screen.containsAll(listOf("INV-9601", "INV-9602")))
        // Only the pending invoice offers to pay its balance.
        assertEquals(screen.toString(), 1, screen.count { it.startsWith("Pay now") })
        assertEquals(View.GONE, invoices.findViewById<View>(R.id.rlNodata).visibility)
        // The dates and the status come from the backend's answer as the app's client reads it.
        assertTrue(screen.toString(), screen.containsAll(listOf("Paid", "Pending")))
        assertTrue(screen.toString(), screen.any { Regex("\\d\\d-\\d\\d-2026").containsMatchIn(it) })

        // Pay now opens the pending invoice's page in the phone's browser.
        installBrowser()
        tapAsMember((0 until list.childCount).map { list.getChildAt(it) }.single { "INV-9602" in textsOf(it) }
            .findViewById<View>(R.id.tvPay))
        val page = shadowOf(invoices).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, page?.action)
        assertEquals(TwinTestRunner.backend.url() + "invoices/9602", page?.dataString)
    }

    private fun textsOf(view: View): List<String> =
        if (view is android.widget.TextView) listOf("${view.text}")
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else emptyList()
}
