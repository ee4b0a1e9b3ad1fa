/*
 * Pairs a food name with an image string; neither may be null.
 */
package com.brabenex.recipe.model

data class MustNotEatFoodModel(
    var food: String,
    var image: String
)
