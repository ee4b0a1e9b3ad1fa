package com.brabenex.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.brabenex.view.fragment.SensorFAQSliderFragment

/**
 * This will be showing sensor guide images with text
 */
class SensorFAQSliderAdapter(
    fm: FragmentManager,
    /**
     *passed on to every page fragment
     */
    private var cardPos: Int,
    /**
     *number of pages
     */
    private var cardCount: Int
) : FragmentPagerAdapter(fm) {


    /**
     * Called only when the manager holds no fragment for this position yet. Each page gets its
     * index and the shared cardPos.
     */
    override fun getItem(position: Int): Fragment {
        return SensorFAQSliderFragment.newFAQInstance(position, cardPos)
    }

    override fun getCount(): Int {
        return cardCount
    }
}
