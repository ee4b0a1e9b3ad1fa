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
import com.brabenex.view.fragment.sensors.garmin.faq.page.adapter.HowToSyncPageAdapter

class HowToSyncPagerFragment : BaseFragmentCompat<RecyclerviewBinding, HowToSyncViewModel>() {

    override val viewModelClass = HowToSyncViewModel::class

    override val layoutId = R.layout.recyclerview

    override fun init(savedInstanceState: Bundle?) {
        arguments?.getStringArrayList(STEPS)?.let { stepList.value = it }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the divider drawable can't be loaded, setup stops here, so neither the decoration nor
        // the step observer is attached.
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.abc_list_divider_mtrl_alpha, null) ?: return
        drawable.apply {
            setColorFilter(
                resources.getColor(R.color.background_grey),
                PorterDuff.Mode.SRC_ATOP
            )
        }

        val decoration = DividerItemDecoration(drawable)
        binding.recyclerviewList.addItemDecoration(decoration)
        // Each emitted list replaces the adapter wholesale.
        stepList.observe(this, { steps ->
            binding.recyclerviewList.adapter = HowToSyncPageAdapter(steps)
        })
    }

    /**
     * Has no initial value, unlike the FAQ list, so the observer fires only once a list has been
     * set: init sets it from the arguments that getInstance fills, so a page the system makes again
     * keeps its steps.
     */
    var stepList = MutableLiveData<List<String>>()

    companion object {
        private const val STEPS = "STEPS"

        fun getInstance(list: List<String>): Fragment {
            val fragment = HowToSyncPagerFragment()
            fragment.arguments = Bundle().apply { putStringArrayList(STEPS, ArrayList(list)) }
            return fragment
        }
    }
}
