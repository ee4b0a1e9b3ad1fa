/*
 * Holds one planned food entry for a client as a Gson-mapped data class, each property bound to
 * the JSON key of the same name and marked @Expose. The secondary constructor sets the ids and
 * recommendation links to null, priority to 0, recommended to false and the source to "CLIENT".
 * Callers then supply only the food, quantity and meal type, plus an optional measure and date.
 */
package com.brabenex.nutrition.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.brabenex.datamodel.FoodDTO

/**
 * The secondary constructor passes its values by position, so reordering or inserting a property
 * shifts them into the wrong fields. For example, FoodPlanDTO(food, 1.5, type) yields null measure
 * and mealDate with source "CLIENT".
 */
data class FoodPlanDTO(
        @Expose
        @SerializedName("foodPlanId")
        var foodPlanId: Int?,

        @Expose
        @SerializedName("clientId")
        var clientId: Int?,

        @Expose
        @SerializedName("coachId")
        var coachId: Int?,

        @Expose
        @SerializedName("food")
        var food: FoodDTO,

        @Expose
        @SerializedName("quantity")
        var quantity: Double = 0.toDouble(),

        @Expose
        @SerializedName("measure")
        var measure: String?,

        @Expose
        @SerializedName("mealType")
        var mealType: String,

        @Expose
        @SerializedName("mealDate")
        var mealDate: String?,

        @Expose
        @SerializedName("priority")
        var priority: Int?,

        @Expose
        @SerializedName("recommended")
        var recommended: Boolean?,

        @Expose
        @SerializedName("foodPlanSource")
        var foodPlanSource: String,

        @Expose
        @SerializedName("mealRecommendationId")
        var mealRecommendationId: Long?,

        @Expose
        @SerializedName("mealRecommendationPosition")
        var mealRecommendationPosition: Long?
) {
    /** The form the meal-change sheet builds a client plan in; the rest is set as every client-built plan sets it. */
    constructor(defaultServing: FoodDTO, quantity: Double, mealType: String, measure: String? = null, mealDate: String? = null) :
            this(null, null, null, defaultServing, quantity, measure, mealType, mealDate, 0, false, "CLIENT", null, null)
}
