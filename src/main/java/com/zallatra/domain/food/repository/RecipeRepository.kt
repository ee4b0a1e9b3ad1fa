package com.zallatra.domain.food.repository

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.food.model.RecipeBase

/**
 * Repository of the recipe feature to fetch recipes
 */
interface RecipeRepository {
    /**
     * Returns the whole list at once; unlike food search, it takes no paging parameters.
     */
    suspend fun getRecipes(): Outcome<List<RecipeBase>>
}
