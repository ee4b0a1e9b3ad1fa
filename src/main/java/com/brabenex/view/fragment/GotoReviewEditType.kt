/*
 * Gson type token that keeps the element type of ArrayList<FoodNlpDTO> for deserialization.
 */
package com.brabenex.view.fragment

import com.google.gson.reflect.TypeToken
import com.brabenex.nutrition.data.FoodNlpDTO
import java.util.ArrayList

class GotoReviewEditType : TypeToken<ArrayList<FoodNlpDTO>>()
