/*
 * Loads the recipe cuisine filter list as a single Outcome, unlike
 * GetPreferredRecipeCuisineFilters, which returns a Flow.
 */
package com.zallatra.domain.food

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.food.model.RecipeFilter
import com.zallatra.domain.food.repository.RecipeFiltersRepository

import javax.inject.Inject

/**
 * Use case to fetch cuisine filters for recipes
 */
class GetRecipeCuisineFilters @Inject constructor(
    private val repository: RecipeFiltersRepository
): Usecase<Unit, Outcome<List<RecipeFilter>>> {

    /**
     * Takes Unit; the repository's result comes back without mapping.
     */
    override suspend fun invoke(param: Unit): Outcome<List<RecipeFilter>> {
        return repository.getRecipeCuisineFilters()
    }
}
