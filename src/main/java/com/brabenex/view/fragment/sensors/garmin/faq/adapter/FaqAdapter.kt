/*
 * Gives a two-page ViewPager2 its fragments, both built from the lists passed to the constructor.
 * Position 0 gets the sync-steps page and position 1 gets the FAQ page.
 */
package com.brabenex.view.fragment.sensors.garmin.faq.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brabenex.view.fragment.sensors.garmin.faq.page.FaqPagerFragment
import com.brabenex.view.fragment.sensors.garmin.faq.page.HowToSyncPagerFragment
import com.brabenex.view.fragment.sensors.garmin.faq.page.model.FaqItem

class FaqAdapter(private val faq: List<FaqItem>,
                 private val steps: List<String>,
                 fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * The count is fixed at two whatever the lists hold, so an empty list still gets its own page.
     */
    override fun getItemCount() = MAX_PAGES

    // Page 1 shows the FAQ, every other page the sync steps
    override fun createFragment(position: Int) = when (position) {
        1 -> FaqPagerFragment.getInstance(faq)
        else -> HowToSyncPagerFragment.getInstance(steps)
    }

    companion object {
        /**
         * If this goes above two without a new branch in createFragment, each extra page also gets
         * the sync steps.
         */
        private const val MAX_PAGES = 2
    }
}
