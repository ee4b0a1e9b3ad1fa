/*
 * Single-item adapter for the no-results row; its bind wires the view-meals text to the caller's
 * callback, which runs on each tap.
 */
package com.brabenex.search.fragment

import com.brabenex.R
import com.brabenex.base.adapter.BaseSingleItemAdapter
import com.brabenex.databinding.FoodNoResultsLayoutBinding

class NoFoodsAdapter(private val onMealsClicked: () -> Unit) :
  BaseSingleItemAdapter<FoodNoResultsLayoutBinding>(R.layout.food_no_results_layout) {

  override fun bind(binding: FoodNoResultsLayoutBinding) {
    super.bind(binding)
    binding.viewMealsTV.setOnClickListener {
      onMealsClicked()
    }
  }

}
