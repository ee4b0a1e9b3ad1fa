/*
 * Stores the given cuisine filters through RecipePreferences; GetPreferredRecipeCuisineFilters
 * reads preferred filters back as a Flow.
 */
package com.zallatra.domain.food

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.food.model.RecipeFilter
import com.zallatra.domain.food.repository.RecipePreferences

import javax.inject.Inject

/**
 * Use case to save user selected cuisine filters to preferences
 */
class SaveRecipeCuisineFilters @Inject constructor(
    private val preferences: RecipePreferences
): Usecase<List<RecipeFilter>, Unit> {

    override suspend operator fun invoke(param: List<RecipeFilter>) {
        // The list is handed over as is, so an empty list passes straight through.
        preferences.setPreferredCuisineFilters(param)
    }
}
