@file:JvmName("FoodSearchViewModelKt")

package com.brabenex.search.viewmodel

import com.brabenex.datamodel.FoodDTO

/**
 * Return the FoodType, if the brand is blank, it is defined as generic
 */
fun FoodDTO.getFoodType(): FoodType =
    if (brand.isNullOrBlank()) {
        // A null, empty or whitespace-only brand such as "  " counts as generic.
        FoodType.GENERIC
    } else {
        FoodType.BRANDED
    }

/**
 * Iterates through the list of FoodDTO searching for a FoodDTO with the same FoodType
 * If no FoodDTO has the same FoodType returns false
 */
fun List<FoodDTO>.foodTypeExist(foodType: FoodType): Boolean {
    // Stops at the first match. An empty list, or ALL, always gives false.
    this.forEach {
        if (it.getFoodType() == foodType) {
            return true
        }
    }
    return false
}
