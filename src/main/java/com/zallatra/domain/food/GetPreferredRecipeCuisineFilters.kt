/*
 * Exposes the user's preferred cuisine filters as a Flow taken straight from
 * RecipeFiltersRepository.
 */
package com.zallatra.domain.food

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.food.model.RecipeFilter
import com.zallatra.domain.food.repository.RecipeFiltersRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Use case to fetch user selected cuisine filters for recipes
 */
class GetPreferredRecipeCuisineFilters @Inject constructor(
    private val repository: RecipeFiltersRepository
): Usecase<Unit, Flow<List<RecipeFilter>>> {

    /**
     * Takes Unit, so callers pass Unit; the returned Flow is the repository's own, with no mapping
     * added.
     */
    override suspend fun invoke(param: Unit): Flow<List<RecipeFilter>> {
        return repository.getPreferredRecipeCuisineFilters()
    }
}
