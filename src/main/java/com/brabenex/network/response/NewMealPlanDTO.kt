/*
 * Describes one meal's plan: its meal type, fasting and voice-review flags, plan insights, and the
 * planned foods alongside the logged ones.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.brabenex.model.FoodLogDTO
import com.brabenex.nutrition.data.FoodPlanDTO

class NewMealPlanDTO {
    @Expose
    @SerializedName("voiceLogReviewing")
    var voiceLogReviewing: Boolean? = null

    @Expose
    @SerializedName("mealType")
    var mealType: String? = null

    @Expose
    @SerializedName("fasting")
    var fasting: Boolean? = null

    @Expose
    @SerializedName("planInsights")
    var planInsights: List<PlanInsight>? = null

    @Expose
    @SerializedName("foodPlanType")
    var foodPlanType: String? = null

    /**
     * A mutable list, so callers can edit planned foods in place; Gson fills it with an ArrayList
     * when the key is present.
     */
    @Expose
    @SerializedName("foodPlanDTOS")
    var foodPlanDTOS: MutableList<FoodPlanDTO>? = null

    @Expose
    @SerializedName("foodLogDTOS")
    var foodLogDTOS: List<FoodLogDTO>? = null
}
