/*
 * Records the current time as the last recipe sync, in epoch milliseconds.
 */
package com.zallatra.domain.recipes

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.food.repository.RecipePreferences
import javax.inject.Inject
import kotlinx.datetime.Clock

class UpdateRecipeSyncTime @Inject constructor(
    private val preferences: RecipePreferences
) : Usecase<Unit, Unit> {

    override suspend fun invoke(param: Unit) {
        // Must stay in milliseconds, because ShouldSyncRecipes subtracts it from a millisecond
        // clock reading.
        preferences.setRecipesSyncTime(Clock.System.now().toEpochMilliseconds())
    }
}
