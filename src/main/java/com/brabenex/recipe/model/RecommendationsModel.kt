/*
 * Holds a recommendation's type, text and options, plus an optional image id.
 */
package com.brabenex.recipe.model

data class RecommendationsModel (
    var type: String,
    var recommendations: String,
    var imageId: Int?,
    var options: String,
)
