/*
 * Maps between the food log, recipe and food models. A logged food becomes a RecentFood tagged
 * with its meal, and a recipe list item becomes a FoodDTO with fixed nutrition defaults. Lists
 * typed by their base class are narrowed to their concrete classes, and the list helpers call the
 * single-item mappers for each element.
 */
package com.brabenex.util

import com.zallatra.domain.food.model.FoodBase
import com.zallatra.domain.food.model.RecentFoodBase
import com.zallatra.domain.food.model.RecipeBase
import com.brabenex.datamodel.FoodDTO
import com.brabenex.model.FoodLogDTO
import com.brabenex.nutrition.database.Food
import com.brabenex.nutrition.database.RecentFood
import com.brabenex.recipe.model.ListRecipeData
import com.brabenex.recipe.model.Measurement
import com.brabenex.view.recipe.model.MeasureConversionList

fun FoodLogDTO.toRecentFood(): RecentFood? {
    val food = food ?: return null
    // Above the recommended quantity the food's typical portion is logged instead of the entered one
    val (consumedQuantity, consumedMeasure) = if (greaterThanRecommendedQuantity) {
        food.typicalConsumedQuantity to food.measurement?.type
    } else {
        quantity to measure
    }
    // The food must carry a foodId because it is force-unwrapped here; the four nulls fill
    // positional slots that this mapper leaves unset.
    val recentFood = RecentFood(
        food.foodId!!,
        food.foodLabel,
        food.brand,
        food.foodLabelWithoutBrand,
        food.descriptor,
        food.calories,
        consumedMeasure,
        food.recommendationRating,
        food.recipeLink,
        null,
        null,
        null,
        null,
        food.measureList,
        food.hasRecipe,
        food.pictureUrl,
        food.pcrRecommendationRating,
        food.pcrQuantity,
        consumedQuantity,
        food.videoUrl
    )
    // Meal names match exactly and case-sensitively; any other value, such as "lunch", sets no
    // meal flag.
    when (mealType) {
        "LUNCH" -> recentFood.lunch = true
        "BREAKFAST" -> recentFood.breakfast = true
        "SNACK" -> recentFood.snack = true
        "DINNER" -> recentFood.dinner = true
        else -> {
        }
    }
    return recentFood
}

fun ListRecipeData.toFoodDTO(): FoodDTO {
    // Recipe list items carry no nutrition data, so calories, points and rating are zero, the
    // quantity is 100, and the unit falls back to "cup" when the recipe has no measurement type.
    return FoodDTO(
        foodId = foodId?.toInt()?.toLong(),
        foodLabel = title ?: "",
        brand = null,
        foodLabelWithoutBrand = title,
        descriptor = null,
        calories = 0.0,
        points = 0.0,
        measure = measurement?.type ?: "cup",
        recommendationRating = 0.0,
        recipeLink = null,
        quantity = 100.0,
        pictureUrl = pictureUrl,
        measureList = getMeasurementConversionList(measurement, measureConversionList?.filterNotNull()),
        hasRecipe = true,
        measurement = measurement,
        videoUrl = videoUrl,
    ).also { it.recipeCuisines = cuisines }
}

fun getMeasurementConversionList(
    measurement: Measurement?,
    measureConversionList: List<MeasureConversionList>?,
): List<String> {
    // With no conversions, the list holds only the base unit or "cup". Otherwise the base type
    // comes first and each non-null conversion type follows, so base "bowl" with ["cup", null,
    // "gram"] gives ["bowl", "cup", "gram"]. Duplicates are kept.
    if (measureConversionList.isNullOrEmpty()) {
        return listOf(measurement?.type ?: "cup")
    }

    val list: MutableList<String> = mutableListOf()
    measurement?.type?.let { list.add(it) }
    measureConversionList.forEach { measureConversion ->
        measureConversion.measureType?.let { list.add(it) }
    }
    return list
}

fun List<ListRecipeData>.toFoodDTOs() = mapNotNull { it.toFoodDTO() }

/**
 * Log entries without a food give null and are dropped here, so the result can be shorter than the
 * input.
 */
fun List<FoodLogDTO>.toRecentFoods() = mapNotNull { it.toRecentFood() }

fun List<RecentFoodBase>.castRecentFoods() = filterIsInstance<RecentFood>()

fun List<FoodBase>.castFoods() = filterIsInstance<Food>()

fun List<RecipeBase>.castRecipeData() = filterIsInstance<ListRecipeData>()
