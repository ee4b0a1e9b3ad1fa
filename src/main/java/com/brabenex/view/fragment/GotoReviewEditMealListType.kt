/*
 * Gson type token that keeps the element type of ArrayList<NewMealPlanDTO> for deserialization.
 */
package com.brabenex.view.fragment

import com.google.gson.reflect.TypeToken
import com.brabenex.network.response.NewMealPlanDTO
import java.util.ArrayList

class GotoReviewEditMealListType : TypeToken<ArrayList<NewMealPlanDTO>>()
