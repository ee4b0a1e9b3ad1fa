/*
 * Holds a full recipe parsed by Gson: title, rating, media links, timings, ingredients and steps,
 * all nullable and null by default.
 */
package com.brabenex.recipe.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.brabenex.network.response.FoodRating

class RecipeDao {
    @Expose
    @SerializedName("title")
    var title: String? = null
    @Expose
    @SerializedName("rating")
    var rating: FoodRating? = null
    @Expose
    @SerializedName("measurement")
    var measurement: Measurement? = null
    @Expose
    @SerializedName("pictureUrl")
    var pictureUrl: String? = null
    @Expose
    @SerializedName("videoUrl")
    var videoUrl: String? = null
    /**
     * prepTime, cookTime and servingSize are Any?, so a JSON number arrives as a Double and a
     * string as a String; readers must cast by type.
     */
    @Expose
    @SerializedName("prepTime")
    var prepTime: Any? = null
    @Expose
    @SerializedName("cookTime")
    var cookTime: Any? = null
    @Expose
    @SerializedName("servingSize")
    var servingSize: Any? = null
    /**
     * Both lists and their individual elements may be null.
     */
    @Expose
    @SerializedName("recipeIngredients")
    var recipeIngredients: List<RecipeIngredient?>? = null
    @Expose
    @SerializedName("steps")
    var steps: List<Step?>? = null
}
