/*
 * Carries one food log entry as an immutable Gson-mapped data class, each property serialized
 * under the JSON key matching its name.
 */
package com.brabenex.nutrition.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only quantity and measure must be given when constructing it. Food id, custom log text, meal
 * time, both date fields and notes may all be null.
 */
data class LogFoodDTO(
        @Expose
        @SerializedName("foodId")
        val foodId: Long?,

        @Expose
        @SerializedName("customFoodLog")
        val customFoodLog: String?,

        @Expose
        @SerializedName("quantity")
        val quantity: Double,

        @Expose
        @SerializedName("mealTime")
        val mealTime: Long?,

        @Expose
        @SerializedName("measure")
        val measure: String,

        @Expose
        @SerializedName("mealDate")
        val mealDate: String?,

        @Expose
        @SerializedName("mealDateTimeOnly")
        val mealDateTimeOnly: String?,

        @Expose
        @SerializedName("notes")
        val notes: String?
)
