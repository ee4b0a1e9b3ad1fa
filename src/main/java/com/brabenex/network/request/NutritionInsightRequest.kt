/*
 * Gson body recording a reaction to the nutrition insight named by nutritionInsightId.
 */
package com.brabenex.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * consumed defaults to true, while reaction and the id default to null.
 */
data class NutritionInsightRequest(
      @Expose
      @SerializedName("reaction")
      var reaction:String? =null,
      @Expose
      @SerializedName("consumed")
      var consumed:Boolean=true,
      @Expose
      @SerializedName("nutritionInsightId")
      var nutritionInsightId:Long? =null
)
