/*
 * Shows one row whose text button swaps its label between the show-all and hide-meals strings on
 * every tap, then calls the owner's callback.
 */
package com.brabenex.view.subfragments.mealcollection

import android.content.Context

import com.brabenex.R
import com.brabenex.base.adapter.BaseSingleItemAdapter
import com.brabenex.databinding.HideShowMealLayoutBinding

class HideShowAdapter(
    private val context: Context,
    private val onHideShowClicked: () -> Unit
) :
    BaseSingleItemAdapter<HideShowMealLayoutBinding>(R.layout.hide_show_meal_layout) {

    override fun bind(binding: HideShowMealLayoutBinding) {
        super.bind(binding)
        binding.tvShowAll.setOnClickListener {
            // The current label is the only toggle state: any label other than the show-all string
            // switches back to show-all.
            if (binding.tvShowAll.text == context.getString(R.string.show_all)) {
                binding.tvShowAll.text =
                    context.getString(R.string.hide_meals)
            } else {
                binding.tvShowAll.text =
                    context.getString(R.string.show_all)
            }
            onHideShowClicked.invoke()
        }
    }
}
