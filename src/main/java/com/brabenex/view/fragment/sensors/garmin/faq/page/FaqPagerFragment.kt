/*
 * Shows FAQ items in a RecyclerView with grey dividers. getInstance stores the items in the
 * fragment's arguments as a parcelable list. init reads that list into faqItemMap, and initView
 * observes faqItemMap and sets an adapter from it. LiveData gives a new observer its current
 * value, so the adapter shows the list that is set when observing starts, and it is replaced after
 * each later set.
 */
package com.brabenex.view.fragment.sensors.garmin.faq.page

import android.graphics.PorterDuff
import android.os.Bundle

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.brabenex.R
import com.brabenex.adapter.itemdecoration.DividerItemDecoration
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.databinding.RecyclerviewBinding
import com.brabenex.view.fragment.sensors.garmin.faq.page.adapter.FaqPageAdapter
import com.brabenex.view.fragment.sensors.garmin.faq.page.model.FaqItem

class FaqPagerFragment : BaseFragmentCompat<RecyclerviewBinding, FaqPagerViewModel>() {

    override val viewModelClass = FaqPagerViewModel::class

    override val layoutId = R.layout.recyclerview

    override fun init(savedInstanceState: Bundle?) {
        // If the arguments or the key are missing, the list stays empty and no rows are shown.
        arguments?.getParcelableArrayList<FaqItem>(FAQ_ITEMS)?.let { faqItemMap.value = it }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the divider drawable cannot be loaded, this returns early and the list is never
        // observed, so no adapter is set.
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.abc_list_divider_mtrl_alpha, null) ?: return
        // SRC_ATOP keeps the divider's alpha shape and paints its pixels in the grey colour.
        drawable.apply {
            setColorFilter(
                resources.getColor(R.color.background_grey),
                PorterDuff.Mode.SRC_ATOP
            )
        }

        val decoration = DividerItemDecoration(drawable)
        binding.recyclerviewList.addItemDecoration(decoration)
        // The fragment is the lifecycle owner here. Each new list swaps in a whole new adapter
        // instead of updating the old one.
        faqItemMap.observe(this, { faqList ->
            binding.recyclerviewList.adapter = FaqPageAdapter(faqList)
        })
    }

    /**
     * Starts as an empty list; init sets the real list from the arguments that getInstance fills,
     * so a page the system makes again (rotation, restore) keeps it.
     */
    var faqItemMap = MutableLiveData(listOf<FaqItem>())

    companion object {
        private const val FAQ_ITEMS = "FAQ_ITEMS"

        fun getInstance(faqMap: List<FaqItem>): Fragment {
            val fragment = FaqPagerFragment()
            // The list is copied into an ArrayList because the Bundle call takes that type, and
            // FaqItem has to be Parcelable for it.
            fragment.arguments = Bundle().apply { putParcelableArrayList(FAQ_ITEMS, ArrayList(faqMap)) }
            return fragment
        }
    }
}
