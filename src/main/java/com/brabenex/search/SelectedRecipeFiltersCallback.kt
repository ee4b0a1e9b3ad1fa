/*
 * Delivers the complete current set of chosen recipe filters to a listener.
 */
package com.brabenex.search

import com.zallatra.domain.food.model.RecipeFilter

interface SelectedRecipeFiltersCallback {
    fun onRecipeFiltersChanged(selectedFilters: List<RecipeFilter>)
}
