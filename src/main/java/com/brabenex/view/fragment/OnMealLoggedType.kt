/*
 * Gson type token that keeps the element type of List<FoodPlanDTO> for deserialization.
 */
package com.brabenex.view.fragment

import com.google.gson.reflect.TypeToken
import com.brabenex.nutrition.data.FoodPlanDTO
import java.util.List

class OnMealLoggedType : TypeToken<List<FoodPlanDTO>>()
