/*
 * Drives a logged-in member's dashboard through three breakfast-card sheets and the support flow.
 * The test waits on live views and on the backend stub at each step, because data and fragments
 * arrive asynchronously. It checks the insight list, a recorded like, the metabolic impact
 * message, and the e-mail chooser that a feedback topic starts.
 */
package com.brabenex.view.subfragments

import android.content.Intent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.fragment.home.logInToDashboard
import com.brabenex.view.fragment.home.resetMemberData
import com.brabenex.view.fragment.home.settle
import com.brabenex.view.fragment.home.texts
import com.brabenex.view.fragment.nutrition.NutritionScreens
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The breakfast plan's insights (from stubs/backend) show on its card; "more insights" opens
 * the meal's insight sheet, which lists them, and a like is sent to stubs/backend. More, "Support"
 * opens the feedback sheet, and a topic writes an e-mail to member care under that subject.
 */
@RunWith(TwinTestRunner::class)
class InsightsTest {

    /**
     * Runs both before and after each test, so every run starts from the seeded member and leaves
     * no stored like behind for the next one.
     */
    @Before
    @After
    fun seededMember() = resetMemberData()

    @Test
    fun `a meal's insight sheet takes a like, and the feedback sheet writes to member care`() {
        val dashboard = logInToDashboard() as DashBoardActivity
        val nutrition = NutritionScreens.openNutrition(dashboard, "BREAKFAST", false)
        // The card's insight text comes from the backend asynchronously; waiting for it means the
        // insights exist before their sheet is opened.
        settle { "Idli with sambar keeps your glucose steady" in dashboard.texts() }
        nutrition.findViewById<View>(R.id.ivMoreinsights).performClick()
        settle { dashboard.supportFragmentManager.fragments.any { it is InsightBottomSheet } }
        val sheet = dashboard.supportFragmentManager.fragments.filterIsInstance<InsightBottomSheet>().single().dialog!!
        val insights = sheet.findViewById<RecyclerView>(R.id.rvNutritionInsights)
        // A holder at position 1 means at least two rows are bound, and both are checked below.
        settle { insights.findViewHolderForAdapterPosition(1) != null }
        assertEquals("Your Breakfast Insights", sheet.findViewById<TextView>(R.id.tvInsightTItle).text.toString())
        val first = insights.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(textsOf(first).contains("Idli with sambar keeps your glucose steady"))
        assertTrue(textsOf(insights.findViewHolderForAdapterPosition(1)!!.itemView).contains("Add an egg for more protein"))

        first.findViewById<View>(R.id.ivLike).performClick()
        // This is a lambda so that every call reads the backend again, which lets the wait below
        // see the like once it arrives.
        val stored = { TwinTestRunner.backend.stored("asha@member.test", "insightEngagement") }
        // The wait uses only the id; the assertion then checks the id field and the LIKE value
        // together, with the stored text as its failure message.
        settle { "5101" in stored() }
        assertTrue(stored(), stored().contains("\"nutritionInsightId\":5101") && stored().contains("\"LIKE\""))
        sheet.dismiss()

        // The card's metabolic impact bar (nothing logged for breakfast: no glycemic load, a score of
        // 100): its info opens the sheet that explains the meal's score.
        val bar = nutrition.findViewById<SeekBar>(R.id.impactScore)
        // Waits until the bar is both visible and at 100, so the info tap below acts on a loaded
        // card.
        settle { bar.isShown && bar.progress == 100 }
        nutrition.findViewById<View>(R.id.ivInfo).performClick()
        // This is a lambda because the sheet fragment may not exist yet; singleOrNull yields null
        // while it is missing instead of failing.
        val impact = { dashboard.supportFragmentManager.fragments.filterIsInstance<MetabolicImpactBottomSheet>().singleOrNull()?.dialog }
        settle { impact()?.isShowing == true }
        assertTrue(textsOf(impact()!!.window!!.decorView).toString(), dashboard.getString(R.string.optimal_message) in textsOf(impact()!!.window!!.decorView))
        impact()!!.dismiss()

        // Setting the selected item switches to the more screen in the same way a tap would; its
        // support row is awaited next.
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        settle { dashboard.findViewById<View>(R.id.llSupport)?.isShown == true }
        dashboard.findViewById<View>(R.id.llSupport).performClick()
        settle { dashboard.supportFragmentManager.findFragmentByTag("feedBackDialog") != null }
        val feedback = (dashboard.supportFragmentManager.findFragmentByTag("feedBackDialog") as DialogFragment).dialog!!
        feedback.findViewById<TextView>(R.id.tvNutrition).performClick()
        // The shadow application records every activity start, and the chooser is looked for among
        // those records.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var chooser: Intent? = null
        // Each nextStartedActivity call removes one recorded start, so polling discards starts
        // that are not a chooser and keeps the first chooser it finds.
        settle { app.nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }?.also { chooser = it } != null }
        // The chooser wraps the actual send intent in EXTRA_INTENT; the recipient and subject are
        // read from that inner intent.
        val email = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, email.action)
        assertEquals(listOf("care@company.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("Twin nutrition", email.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    /**
     * Depth first, it collects the text of each TextView under the view in child order; other
     * leaves add nothing, so a group with no TextView gives an empty list.
     */
    private fun textsOf(view: View): List<String> =
        if (view is TextView) listOf("${view.text}")
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else emptyList()
}
