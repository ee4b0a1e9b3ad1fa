/*
 * Callbacks for opening a meal rating from a MealRatingDTO and for passing on an updated
 * FoodRating.
 */
package com.brabenex.view.interfaces

import com.brabenex.datamodel.MealRatingDTO
import com.brabenex.network.response.FoodRating

interface IMealRatingListener {
    fun onMealRatingClicked(mealRatingData: MealRatingDTO)
    fun onUpdateRating(foodRating: FoodRating)
}
