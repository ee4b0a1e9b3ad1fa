package com.brabenex.view.recipe.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One cuisine a recipe belongs to, matched against the recipe filters by its name.
 */
data class Cuisine(
    @Expose
    @SerializedName("cuisine")
    var cuisine: String? = null
)
