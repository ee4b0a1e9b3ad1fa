/*
 * Fragment that shows a tabbed pager of insight pages. onCreateView inflates the layout, looks up
 * the pager and the tab strip, and fills a PagerAdapter with eight AllInsightsFragment pages, one
 * for each tab title. It then links the tabs to the pager.
 */
package com.brabenex.view.subfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.brabenex.R
import com.brabenex.view.adapter.PagerAdapter

class InsightsFragment : Fragment() {

    var rootView: View? = null
    var insightsTab: TabLayout? = null
    var insightsPager: ViewPager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        rootView =
            inflater.inflate(R.layout.insights_fragment, container, false)

        initialiseView()
        setStatePageAdapter()
        return rootView!!
    }

    private fun initialiseView() {
        // The casts throw an exception if either id is missing from the insights_fragment layout.
        insightsPager = rootView?.findViewById<View>(R.id.insightsPager) as ViewPager
        insightsTab = rootView?.findViewById<View>(R.id.insightsTab) as TabLayout
    }

    private fun setStatePageAdapter() {
        // The adapter is given the activity's fragment manager rather than childFragmentManager,
        // so its pages are managed at activity level. activity!! throws if the fragment is not
        // attached.
        val pagerAdapter = PagerAdapter(
            activity!!.supportFragmentManager
        )

        // Each tab gets a new AllInsightsFragment with no arguments, so the tab titles are the
        // only difference between pages here.
        pagerAdapter.addFragment(AllInsightsFragment(), "All")
        pagerAdapter.addFragment(AllInsightsFragment(), "Meal Insight")
        pagerAdapter.addFragment(AllInsightsFragment(), "Milestone")
        pagerAdapter.addFragment(AllInsightsFragment(), "Reminder")
        pagerAdapter.addFragment(AllInsightsFragment(), "Follow-Up")
        pagerAdapter.addFragment(AllInsightsFragment(), "Recommended Recipe")
        pagerAdapter.addFragment(AllInsightsFragment(), "Score Change")
        pagerAdapter.addFragment(AllInsightsFragment(), "Recommended Activity")

        insightsPager?.adapter = pagerAdapter
        insightsTab?.setupWithViewPager(insightsPager, true)
    }
}
