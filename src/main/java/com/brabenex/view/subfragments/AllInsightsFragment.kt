/*
 * Shows a fixed set of eight insight rows in a vertical RecyclerView inside this fragment's
 * layout. The list is built in code by setValues each time the view is created, and is then handed
 * to InsightsAdapter. Nothing is loaded from outside the fragment.
 */
package com.brabenex.view.subfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.model.InsightsData
import com.brabenex.view.adapter.InsightsAdapter

class AllInsightsFragment : Fragment() {
    var rootView: View? = null
    var rvinsights: RecyclerView? = null
    private val insightsData = ArrayList<InsightsData>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.all_insights_fragment, container, false)
        // The id comes from com.brabenex.v2.R. The non-null cast throws if the view is absent.
        rvinsights = rootView?.findViewById<View>(com.brabenex.v2.R.id.rvInsights) as RecyclerView
        // activity!! throws if the fragment is not attached when the view is created.
        rvinsights?.layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.VERTICAL, false)
        setValues()
        return rootView!!
    }

    private fun setValues() {
        // The list field lives as long as the fragment instance, so without this clear a recreated
        // view would show every row twice.
        insightsData.clear()
        // The rows appear in the order they are added. Three rows carry heading text, and the rest
        // pass an empty string.
        insightsData.add(InsightsData("TODAY","See yesterday’s meal impact on your health.",R.drawable.ic_statistic))
        insightsData.add(InsightsData("","It’s Twincredible! Now, You’re free from medicines.",R.drawable.ic_rocket))
        insightsData.add(InsightsData("YESTERDAY","Lets order the ingredients for next week’s meal?",R.drawable.ic_alarm))
        insightsData.add(InsightsData("","How's your Nausea today?",R.drawable.ic_human))
        insightsData.add(InsightsData("THIS WEEK","Your supplements will be delivered today by our TSA.",R.drawable.ic_alarm))
        insightsData.add(InsightsData("","New recipe is available for you to try now. Check it out.",R.drawable.ic_bakery))
        insightsData.add(InsightsData("","Your health score has improved by 6 Pts this week. See what’s helping.",R.drawable.ic_statistic))
        insightsData.add(InsightsData("","Walk 600 steps more than your goal today.",R.drawable.ic_walk))
        val insightsAdapter = InsightsAdapter(insightsData)
        rvinsights?.setAdapter(insightsAdapter)
    }
}
