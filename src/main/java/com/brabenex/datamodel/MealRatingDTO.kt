/*
 * Holds a rating, comment, order and optional meal type for one meal, exchanged as JSON through
 * Gson's exposed fields.
 */
package com.brabenex.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MealRatingDTO {
    var mealDate: String = ""

    @Expose
    @SerializedName(value = "comment")
    var comment: String? = ""

    @Expose
    @SerializedName(value = "rating")
    var rating: Double = 0.0

    @Expose
    @SerializedName(value = "mealId")
    var mealId: Long? = null

    @Expose
    @SerializedName(value = "order")
    var order: Int = 0

    @Expose
    @SerializedName(value = "mealType")
    var mealType: String? = null


    constructor(
        mealId: Long, rating: Double, comment: String,
        mealType: String, order: Int
    ) {
        this.comment = comment
        this.rating = rating
        this.mealId = mealId
        this.mealType = mealType
        this.order = order
    }

    /**
     * Leaves mealType null, which differs from the five-argument constructor only there.
     */
    constructor(mealId: Long, rating: Double, comment: String, order: Int) {
        this.comment = comment
        this.rating = rating
        this.mealId = mealId
        this.order = order
    }

}
