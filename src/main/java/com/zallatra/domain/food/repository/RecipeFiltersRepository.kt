/*
 * Offers preferred cuisine filters as a Flow, and all cuisine filters as a single Outcome.
 */
package com.zallatra.domain.food.repository

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.food.model.RecipeFilter
import kotlinx.coroutines.flow.Flow

interface RecipeFiltersRepository {

    suspend fun getPreferredRecipeCuisineFilters(): Flow<List<RecipeFilter>>

    suspend fun getRecipeCuisineFilters(): Outcome<List<RecipeFilter>>
}
