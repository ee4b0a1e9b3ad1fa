/*
 * Fetches recipes from RecipeRepository in one suspend call and returns its Outcome unchanged;
 * callers must handle a null list.
 */
package com.zallatra.domain.food

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.food.model.RecipeBase
import com.zallatra.domain.food.repository.RecipeRepository

import javax.inject.Inject

/**
 * Use case to fetch recipes.
 */
class GetRecipes @Inject constructor(
    private val repository: RecipeRepository
): Usecase<Unit, Outcome<List<RecipeBase>?>> {

    /**
     * Takes Unit; nothing here filters or pages the result.
     */
    override suspend fun invoke(param: Unit): Outcome<List<RecipeBase>?> {
        return repository.getRecipes()
    }
}
