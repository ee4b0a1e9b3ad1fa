package com.brabenex.view.recipe.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A further measure a recipe can be logged in, besides its own measurement.
 */
data class MeasureConversionList(
    @Expose
    @SerializedName("measureType")
    var measureType: String? = null
)
