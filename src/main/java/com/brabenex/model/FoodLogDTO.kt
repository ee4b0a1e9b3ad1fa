/*
 * Describes one logged food entry for Gson: every field is marked @Expose, so it stays in JSON
 * when exposure filtering is on, and each JSON key is named explicitly.
 */
package com.brabenex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.brabenex.datamodel.FoodDTO
import java.util.Date

/**
 * Only food, customFoodLog, notes and mealType are declared nullable; mealDate and
 * mealDateTimeOnly are kept as strings beside the Date in mealTime.
 */
data class FoodLogDTO(
    @Expose
    @SerializedName("foodLogId")
    val foodLogId: Long,
    @Expose
    @SerializedName("food")
    var food: FoodDTO?,
    @Expose
    @SerializedName("quantity")
    val quantity: Double,
    @Expose
    @SerializedName("greaterThanRecommendedQuantity")
    val greaterThanRecommendedQuantity: Boolean,
    @Expose
    @SerializedName("mealDate")
    val mealDate: String,
    @Expose
    @SerializedName("mealDateTimeOnly")
    val mealDateTimeOnly: String,
    @Expose
    @SerializedName("mealTime")
    val mealTime: Date,
    @Expose
    @SerializedName("measure")
    val measure: String,
    @Expose
    @SerializedName("customFoodLog")
    val customFoodLog: String?,
    @Expose
    @SerializedName("notes")
    val notes: String?,
    @Expose
    @SerializedName("mealType")
    val mealType: String?
)
