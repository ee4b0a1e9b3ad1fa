package com.zallatra.domain.food.repository

import com.zallatra.domain.food.model.RecipeFilter

interface RecipePreferences {
    var preferredCuisineFilters: List<RecipeFilter>
    var cuisineFilters: List<RecipeFilter>
    /**
     * Sync times are nullable Longs; callers must handle a missing value.
     */
    var cuisineFiltersSyncTime: Long?
    var recipesSyncTime: Long?

    suspend fun clear()
}
