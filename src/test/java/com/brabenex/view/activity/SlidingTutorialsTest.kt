/*
 * A single Robolectric test that finds the dashboard's nutrition ring by its content description
 * and clicks it. It then builds the tutorial activity from the queued intent and steps through the
 * pages with the right arrow, waiting after each tap until the next page's text appears. Because
 * no frames are drawn, the test advances the main looper and the pager's scroll by hand until the
 * last page settles, and only then taps Done. ring and findByDescription search the live view tree
 * for a shown view.
 */
package com.brabenex.view.activity

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.home.logInToDashboard
import com.brabenex.view.fragment.home.settle
import com.brabenex.view.fragment.home.tapAsMember
import com.brabenex.view.fragment.home.texts
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home screen's nutrition ring opens the nutrition screen, whose first visit slides in the
 * precision-nutrition tutorial: four pages, stepped through with the right arrow; "Done" on the last
 * page closes it.
 */
@RunWith(TwinTestRunner::class)
class SlidingTutorialsTest {

    @Test
    fun `the precision nutrition tutorial pages step through to done`() {
        val dashboard = logInToDashboard()
        // The ring is only there once the dashboard has loaded its streaks, so the test waits
        // before clicking.
        settle { ring(dashboard) != null }
        ring(dashboard)!!.performClick()
        // peekNextStartedActivity leaves the intent queued, so the next line can still remove it.
        settle { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SlidingTutorialsActivity::class.java.name, next.component?.className)
        // The tutorial_type extra selects which tutorial opens.
        assertEquals("precision_nutrition", next.getStringExtra("tutorial_type"))

        val tutorial = Robolectric.buildActivity(SlidingTutorialsActivity::class.java, next).setup().get()
        settle { "Learn about precision nutrition" in tutorial.texts() }
        // There are four tabs, one per page, so the three arrow taps below move the pager from
        // page 0 to page 3.
        assertEquals(4, tutorial.findViewById<TabLayout>(R.id.tabs).tabCount)
        assertTrue(tutorial.texts().toString(), "Learn about precision nutrition" in tutorial.texts())
        val pager = tutorial.findViewById<ViewPager>(R.id.tutorialPager)
        val pages = listOf("87 essential nutrients", "red, orange or green", "Foods marked green")
        for (words in pages) {
            tapAsMember(tutorial.findViewById(R.id.ivRightArrow))
            settle { tutorial.texts().any { words in it } }
            assertTrue(tutorial.texts().toString(), tutorial.texts().any { words in it })
        }
        // Page 3 is the last of the four.
        assertEquals(3, pager.currentItem)
        // Robolectric draws no frames: scroll the pager to its page as a phone's frames would
        repeat(50) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); pager.computeScroll() }
        // ViewPager keeps neighbouring pages as children, so several tvDone views can exist at
        // once. Only the one on the settled page is shown, and single fails if none or more than
        // one is.
        val done = (0 until pager.childCount).map { pager.getChildAt(it).findViewById<View>(R.id.tvDone) }.single { it != null && it.isShown }
        tapAsMember(done)
        // isFinishing is checked at once, with no settle, after the tap.
        assertTrue(tutorial.isFinishing)
    }

    /** The streak ring of a kind is named by its kind (StreakView). */
    private fun ring(dashboard: android.app.Activity): View? = findByDescription(dashboard.window.decorView, "NUTRITION")

    /**
     * Depth-first search that returns the first shown view whose content description equals
     * [description], or null.
     */
    private fun findByDescription(view: View, description: String): View? {
        if (view.contentDescription?.toString() == description && view.isShown) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findByDescription(view.getChildAt(i), description)?.let { return it }
        return null
    }
}
