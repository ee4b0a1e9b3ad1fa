/*
 * Receives food selection toggles, scanned foods and recommended-meal clicks; the last does
 * nothing by default.
 */
package com.brabenex.search

import com.brabenex.datamodel.FoodDTO

interface FoodSelectionCallback {
    fun onFoodSelectionChanged(food: FoodDTO, searchTerm: String, checked: Boolean, searchType: String, searchPosition: Int)
    fun onFoodScanned(food: FoodDTO)
    fun onRecommendedMealsClicked(){}
}
