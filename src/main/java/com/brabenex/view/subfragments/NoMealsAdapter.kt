package com.brabenex.view.subfragments

import com.brabenex.R
import com.brabenex.base.adapter.BaseSingleItemAdapter
import com.brabenex.databinding.MealNoResultsLayoutBinding

/**
 * Displays the no meals layout
 */
class NoMealsAdapter : BaseSingleItemAdapter<MealNoResultsLayoutBinding>(R.layout.meal_no_results_layout)
