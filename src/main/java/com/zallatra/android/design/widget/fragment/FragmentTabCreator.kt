package com.zallatra.android.design.widget.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * A tab: its title and how its page is made.
 */
class FragmentTabCreator(val title: String, val create: () -> Fragment)

/**
 * Shows one page a tab in [viewPager], with the titles in [tabLayout]; [onTabSelected] runs for
 * the first selected tab and each tab picked after it.
 */
fun Fragment.setupTabsWithFragments(
    tabs: List<FragmentTabCreator>,
    tabLayout: TabLayout,
    viewPager: ViewPager2,
    selectedPosition: Int,
    offscreenPageLimit: Int,
    onTabSelected: (TabLayout.Tab) -> Unit
) {
    viewPager.offscreenPageLimit = offscreenPageLimit
    viewPager.adapter = object : FragmentStateAdapter(this) {
        override fun getItemCount() = tabs.size
        override fun createFragment(position: Int) = tabs[position].create()
    }
    TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = tabs[position].title }.attach()
    tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = onTabSelected(tab)
        override fun onTabUnselected(tab: TabLayout.Tab) {}
        override fun onTabReselected(tab: TabLayout.Tab) {}
    })
    viewPager.setCurrentItem(selectedPosition, false)
    tabLayout.getTabAt(selectedPosition)?.let(onTabSelected)
}
