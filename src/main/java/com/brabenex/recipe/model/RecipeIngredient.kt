/*
 * Links an ingredient to the measurement used for it in a recipe, kept apart from the ingredient's
 * own measurement field.
 */
package com.brabenex.recipe.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RecipeIngredient {
    @Expose
    @SerializedName("ingredient")
    var ingredient: Ingredient? = null
    @Expose
    @SerializedName("foodIngredientMeasurement")
    var foodIngredientMeasurement: Measurement? = null
}
