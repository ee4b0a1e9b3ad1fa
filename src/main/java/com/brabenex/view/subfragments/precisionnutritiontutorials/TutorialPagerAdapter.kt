/*
 * Backs a view pager with a fixed list of fragment instances, supplying each page by index and the
 * page count from the list size.
 */
package com.brabenex.view.subfragments.precisionnutritiontutorials

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TutorialPagerAdapter(fm: FragmentManager, internal var pages: ArrayList<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // Returns the instance stored at that index and creates no new fragment.
        return pages[position]
    }

    override fun getCount(): Int {
        return pages.size
    }

}
