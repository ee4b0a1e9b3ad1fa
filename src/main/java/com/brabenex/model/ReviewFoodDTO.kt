/*
 * Wraps a FoodNlpDTO with a nullable meal date and an isHeader flag defaulting to false.
 */
package com.brabenex.model

import com.brabenex.nutrition.data.FoodNlpDTO
import java.util.Date

data class ReviewFoodDTO(var isHeader: Boolean = false,
                         var mealDate: Date?,
                         var foodNlpDTO: FoodNlpDTO)
