/*
 * Single-item adapter for a list header row; each bind writes the constructor's headerName into
 * headerText after the base bind runs.
 */
package com.brabenex.search.fragment

import com.brabenex.R
import com.brabenex.base.adapter.BaseSingleItemAdapter
import com.brabenex.databinding.FoodHeaderLayoutBinding

class FoodHeaderAdapter(private val headerName: String) :
  BaseSingleItemAdapter<FoodHeaderLayoutBinding>(R.layout.food_header_layout) {

  override fun bind(binding: FoodHeaderLayoutBinding) {
    super.bind(binding)
    binding.headerText.setText(headerName)
  }

}
