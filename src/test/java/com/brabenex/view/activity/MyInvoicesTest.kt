package com.brabenex.view.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.home.logInToDashboard
import com.brabenex.view.fragment.home.settle
import com.brabenex.view.fragment.home.texts
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 8: More, "My Invoices" lists the member's invoices from stubs/backend; only an unpaid one offers to pay. */
@RunWith(TwinTestRunner::class)
class MyInvoicesTest {

    @Test
    fun `my invoices lists the member's invoices`() {
        val dashboard = logInToDashboard()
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
    }

    private fun textsOf(view: View): List<String> =
        if (view is android.widget.TextView) listOf("${view.text}")
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else emptyList()
}
