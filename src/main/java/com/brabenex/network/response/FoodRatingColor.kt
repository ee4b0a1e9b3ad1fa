/*
 * Three colour grades for a food rating, where FoodRating defaults to GREEN.
 */
package com.brabenex.network.response

enum class FoodRatingColor {
    GREEN, ORANGE, RED;
}
