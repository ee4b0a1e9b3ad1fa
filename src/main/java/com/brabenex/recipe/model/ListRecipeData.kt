/*
 * Carries a recipe summary parsed by Gson, building on RecipeBase; every field is nullable and
 * defaults to null when its JSON key is absent.
 */
package com.brabenex.recipe.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zallatra.domain.food.model.RecipeBase
import com.brabenex.view.recipe.model.Cuisine
import com.brabenex.view.recipe.model.MeasureConversionList

class ListRecipeData: RecipeBase {
    @Expose
    @SerializedName("foodId")
    var foodId: Int? = null
    @Expose
    @SerializedName("title")
    var title: String? = null
    @Expose
    @SerializedName("measurement")
    var measurement: Measurement? = null
    @Expose
    @SerializedName("pictureUrl")
    var pictureUrl: String? = null
    @Expose
    @SerializedName("videoUrl")
    var videoUrl: String? = null
    @Expose
    @SerializedName("cookTime")
    var cookTime: Double? = null
    /**
     * Both the list and each of its elements may be null.
     */
    @Expose
    @SerializedName("measureConversionList")
    var measureConversionList: List<MeasureConversionList?>? = null
    /**
     * tags and cuisines are mutable lists, so callers can add or remove entries after parsing,
     * unlike the read-only conversion list.
     */
    @Expose
    @SerializedName("tags")
    var tags: MutableList<String>? = null
    @Expose
    @SerializedName("cuisines")
    var cuisines: MutableList<Cuisine>? = null
}
