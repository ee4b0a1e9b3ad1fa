/*
 * Gson type token that keeps the element type of List<FoodMealTypeDTO> for deserialization.
 */
package com.brabenex.view.fragment

import com.google.gson.reflect.TypeToken
import com.brabenex.model.FoodMealTypeDTO
import java.util.List

class OnFoodLogDirectltyType : TypeToken<List<FoodMealTypeDTO>>()
