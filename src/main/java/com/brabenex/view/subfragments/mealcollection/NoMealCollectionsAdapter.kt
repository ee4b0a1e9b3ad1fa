/*
 * Hands the no-results layout for meal collections to the single-item adapter base and adds no
 * behavior of its own.
 */
package com.brabenex.view.subfragments.mealcollection

import com.brabenex.R
import com.brabenex.base.adapter.BaseSingleItemAdapter
import com.brabenex.databinding.NoMealCollectionResultsLayoutBinding

class NoMealCollectionsAdapter :
    BaseSingleItemAdapter<NoMealCollectionResultsLayoutBinding>(R.layout.no_meal_collection_results_layout)
