package com.brabenex.view.fragment.progress

import android.graphics.Paint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.activity.SlidingTutorialsActivity
import com.brabenex.view.fragment.progress.MemberScreens.settle
import com.zallatra.android.design.widget.PhaseGauge
import com.zallatra.android.design.widget.StrikeThroughTextView
import com.brabenex.view.fragment.progress.MemberScreens.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The diabetes journey card opens the health gauge and the predictors of the last month; the
 * member's first metabolic score shown starts the metabolic health tutorial.
 */
@RunWith(TwinTestRunner::class)
class DiabetesHealthTest {

    @After
    fun dropWorkManager() = MemberScreens.reset()

    @Test
    fun `the journey card shows the gauge, then each predictor measured this month`() {
        val activity = MemberScreens.logIn()
        MemberScreens.openProgress(activity)
        // The card shows once the member's phase has loaded, with room on the screen, so a member can see and tap it.
        settle { activity.findViewById<android.view.View>(R.id.diabetesJourney)?.let { it.isShown && it.height > 0 } == true }
        val card = activity.findViewById<android.view.View>(R.id.diabetesJourney)
        assertTrue("the journey card is ${card.width}x${card.height}", card.isShown && card.height > 0)
        card.performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.progress_recycler_view) }
        settle { list()?.adapter?.itemCount == 5 }
        val rows = (0 until list().adapter!!.itemCount).map {
            list().scrollToPosition(it)
            settle { list().findViewHolderForAdapterPosition(it) != null }
            texts(list().findViewHolderForAdapterPosition(it)!!.itemView)
        }
        // The gauge at the member's stage (no phase yet: the first), then one meter a predictor,
        // in the order the history lists them, each with its latest value, then the medicines.
        assertTrue(rows[0].toString(), activity.getString(R.string.normalizing) in rows[0])
        assertEquals(listOf("ALT", "eA1C", "HOMA2-B"), rows.drop(1).take(3).map { it.first() })
        assertTrue(rows[2].toString(), "6.8" in rows[2])
        // A predictor's explanation waits for "Learn more".
        assertTrue(rows[1].toString(), activity.getString(R.string.what_is_alt) !in rows[1])
        // 45 % of the medicines reduced: the first four of the nine steps are struck through.
        val medicines = list().findViewHolderForAdapterPosition(4)!!.itemView
        val steps = listOf(R.id.medication_first, R.id.medication_second, R.id.medication_third, R.id.medication_fourth,
            R.id.medication_fifth, R.id.medication_sixth, R.id.medication_seventh, R.id.medication_eigth, R.id.medication_last)
        assertEquals(List(9) { it < 4 }, steps.map { medicines.findViewById<StrikeThroughTextView>(it).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0 })
        list().scrollToPosition(0)
        settle { list().findViewHolderForAdapterPosition(0) != null }
        val gauge = list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<PhaseGauge>(R.id.phase_gauge)
        assertEquals(listOf("normalizing", "healing", "sustaining") to 1, gauge.stages.map { it.name } to gauge.currentStage)

        // The tutorial the score started (picked among what the app started): three pages, stepped
        // through with the right arrow; a tap on the page closes it.
        var started: Intent? = null
        settle {
            started = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == SlidingTutorialsActivity::class.java.name }
            started != null
        }
        assertEquals(SlidingTutorialsActivity.METABOLIC_HEALTH, started!!.getStringExtra(SlidingTutorialsActivity.TUTORIAL_TYPE))
        val tutorial = Robolectric.buildActivity(SlidingTutorialsActivity::class.java, started).setup().get()
        val pager = tutorial.findViewById<ViewPager>(R.id.tutorialPager)
        val shown = { tutorial.supportFragmentManager.fragments.singleOrNull { it.isResumed }?.view?.let(::texts).orEmpty() }
        val titles = listOf(R.string.metabolic_health_intro_title, R.string.factors_contributing_title, R.string.metabolic_health_details_title)
        for ((page, title) in titles.withIndex()) {
            if (page > 0) tutorial.findViewById<View>(R.id.ivRightArrow).performClick()
            settle { pager.currentItem == page && tutorial.getString(title) in shown() }
            assertTrue(shown().toString(), tutorial.getString(title) in shown())
        }
        tutorial.findViewById<View>(R.id.rlContainer).performClick()
        assertTrue(tutorial.isFinishing)
    }
}
