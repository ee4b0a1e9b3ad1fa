/*
 * Logs in, opens progress and taps the diabetes journey's info button, then reads the health info
 * fragment's three expandable sections. It checks that the page shows the diabetes title and the
 * sustaining phase text, that only the member's current stage starts open, and that tapping the
 * second section opens it while the first stays open.
 */
package com.brabenex.view.fragment.progress

import android.view.View
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.nutrition.NutritionScreens.find
import com.brabenex.view.fragment.progress.MemberScreens.settle
import com.brabenex.view.fragment.progress.info.HealthInfoFragment
import com.zallatra.android.design.widget.layout.ExpandableLayout
import com.brabenex.view.fragment.progress.MemberScreens.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The diabetes journey's info opens the health info page. */
@RunWith(TwinTestRunner::class)
class HealthInfoTest {

    @After
    fun dropWorkManager() = MemberScreens.reset()

    @Test
    fun `the journey's info button opens what diabetes is and its three phases`() {
        val activity = MemberScreens.logIn()
        MemberScreens.openProgress(activity)
        // The info button exists only once the journey has loaded, so the test waits for it before
        // clicking.
        settle { activity.findViewById<View>(R.id.diabetes_journey_info) != null }
        activity.findViewById<View>(R.id.diabetes_journey_info).performClick()
        val title = activity.getString(R.string.what_is_diabetes)
        settle { title in texts(activity.window.decorView) }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), title in shown && activity.getString(R.string.the_sustaining_phase) in shown)
        // The member's stage (the first) is open; a tap on the second stage opens it too.
        val info = activity.find<HealthInfoFragment>()!!.requireView()
        val sections = listOf(R.id.expandableLayout0, R.id.expandableLayout1, R.id.expandableLayout2)
            .map { info.findViewById<ExpandableLayout>(it) }
        // A section counts as open only when it is both expanded and visible; for example, an
        // expanded but hidden layout would read false.
        assertEquals(listOf(true, false, false), sections.map { it.isExpanded && it.visibility == View.VISIBLE })
        info.findViewById<View>(R.id.sectionTwo).performClick()
        // Expansion may be applied after the click returns, so the looper runs until the second
        // section reports expanded.
        settle { sections[1].isExpanded }
        assertEquals(listOf(true, true, false), sections.map { it.isExpanded && it.visibility == View.VISIBLE })
    }
}
