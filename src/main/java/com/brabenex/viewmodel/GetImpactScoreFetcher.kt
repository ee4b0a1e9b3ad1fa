package com.brabenex.viewmodel

import com.brabenex.nutrition.database.NutritionImpact
import kotlinx.coroutines.CoroutineScope

// Coroutine body that loads the stored impact scores for the given date.
internal class GetImpactScoreFetcher(private val model: NutritionViewModel, private val date: String): suspend (CoroutineScope) -> List<NutritionImpact> {
    /**
     * Shaped as a suspend CoroutineScope block, so it can be passed to async or withContext.
     */
    override suspend fun invoke(scope: CoroutineScope): List<NutritionImpact> {
        // Date is passed through unchanged to the view model's foodRepository.
        return model.foodRepository.getImpactScore(date)
    }
}
