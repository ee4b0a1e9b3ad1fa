/*
 * Room entity for the recentFoods table, with one row per foodId. Each row holds a food's label,
 * nutrition values and measures, plus four meal flags that the DAO's per-meal queries filter on.
 */
package com.brabenex.nutrition.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zallatra.domain.food.model.RecentFoodBase

/**
 * The DAO queries name the recentFoods table directly, so renaming it means editing every query
 * string to match.
 */
@Entity(tableName = "recentFoods")
data class RecentFood(
    @PrimaryKey
    val foodId: Long,
    val foodLabel: String,
    val brand: String?,
    val foodLabelWithoutBrand: String?,
    val descriptor: String?,
    val calories: Double?,
    val measure: String?,
    val recommendationRating: Double?,
    val recipeLink: String?,
    val carb: Double?,
    val fibre: Double?,
    val glycemicIndex: Double?,
    val aliases: String?,
    val measureList: List<String>,
    val hasRecipe: Boolean,
    val pictureUrl: String?,
    var pcrRecommendationRating: Double?,
    var pcrQuantity: Double?,
    var quantity: Double?,
    var videoUrl: String?,
    var breakfast: Boolean = false,
    var lunch: Boolean = false,
    var dinner: Boolean = false,
    var snack: Boolean = false,
) : RecentFoodBase
