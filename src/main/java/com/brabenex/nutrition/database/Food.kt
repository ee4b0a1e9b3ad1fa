/*
 * Describes one food row in foods_table, keyed by foodId, and also serves as the Gson model for
 * the API. Each field's @SerializedName sets its JSON key, so fetched foods can be inserted as
 * they arrive without mapping. @Expose matters only to a Gson configured to require it.
 */
package com.brabenex.nutrition.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zallatra.domain.food.model.FoodBase

/**
 * foodLabel and aliases are what FoodFts indexes, since it takes this class as its content table.
 * measureList is a List<String> and needs a type converter such as the string-list pair in
 * Converters. The var fields can be reassigned after construction. Because FoodDao.insert uses
 * REPLACE, a food arriving again with the same foodId overwrites the whole row.
 */
@Entity(tableName = "foods_table")
data class Food(
    @PrimaryKey
    @Expose @SerializedName("foodId") val foodId: Long,
    @Expose @SerializedName("foodLabel") val foodLabel: String,
    @Expose @SerializedName("brand") val brand: String?,
    @Expose @SerializedName("foodLabelWithoutBrand") val foodLabelWithoutBrand: String?,
    @Expose @SerializedName("descriptor") val descriptor: String?,
    @Expose @SerializedName("calories") val calories: Double?,
    @Expose @SerializedName("measure") val measure: String?,
    @Expose @SerializedName("recommendationRating") val recommendationRating: Double?,
    @Expose @SerializedName("recipeLink") val recipeLink: String?,
    @Expose @SerializedName("carb") val carb: Double?,
    @Expose @SerializedName("fibre") val fibre: Double?,
    @Expose @SerializedName("glycemicIndex") val glycemicIndex: Double?,
    @Expose @SerializedName("aliases") val aliases: String?,
    @Expose @SerializedName("measureList") val measureList: List<String>,
    @Expose @SerializedName("hasRecipe") val hasRecipe: Boolean,
    @Expose @SerializedName("pictureUrl") val pictureUrl: String?,
    @Expose @SerializedName("portionControlledQuantityRecommendationRating") var pcrRecommendationRating: Double?,
    @Expose @SerializedName("portionControlledQuantity") var pcrQuantity: Double?,
    @Expose @SerializedName("typicalConsumedQuantity") var typicalConsumedQuantity: Double?,
    @Expose @SerializedName("externalPopularityRank") var externalPopularityRank: Int?,
    @Expose @SerializedName("videoUrl") var videoUrl: String?
) : FoodBase
