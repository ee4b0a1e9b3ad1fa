/*
 * Builds the list behind the recommendations screen from the twin index data. getTwinIndexes
 * collects the repository's flow in a coroutine. On each success it rebuilds the whole list
 * through updateWithImages, and on error it posts the message. updateWithImages turns the data
 * into display rows: a header, one row per complete item with an icon chosen from its food group,
 * and extra rows for the India region. It publishes the result in recommendationsList.
 */
package com.brabenex.view.recipe.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.base.model.Outcome
import com.brabenex.R
import com.brabenex.base.BaseViewModel
import com.brabenex.network.repos.RecommendationRepo
import com.brabenex.network.response.RecommendationsDataModel
import com.brabenex.recipe.model.RecommendationsModel
import com.brabenex.util.Utils
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RecommendationViewModel @Inject constructor(
    private val repository: RecommendationRepo
) : BaseViewModel() {

    val recommendationsList = MutableLiveData<List<RecommendationsModel>>()

    /**
     * Food group values matched in getRecommendedImage; any other group gets a null icon.
     */
    companion object {
        private const val TWINS_INDEX_VEGETABLE = "TWINS_INDEX_VEGETABLE"
        private const val TWINS_INDEX_NUTS_SEEDS = "TWINS_INDEX_NUTS_SEEDS"
        private const val TWINS_INDEX_OILS = "TWINS_INDEX_OILS"
        private const val TWINS_INDEX_DAIRY = "TWINS_INDEX_DAIRY"
        private const val TWINS_INDEX_NON_VEG = "TWINS_INDEX_NON_VEG"
        private const val TWINS_INDEX_FRUITS = "TWINS_INDEX_FRUITS"
    }

    fun getTwinIndexes() {
        showShimmer.value = true
        launch {
            val result = repository.getTwinIndexes()
            // Each emitted Outcome is handled in turn; outcomes that are neither Success nor Error
            // change nothing, so the shimmer stays on until one of those arrives.
            result.collect {
                if (it is Outcome.Success) {
                    showShimmer.value = false
                    updateWithImages(it.value)
                } else if (it is Outcome.Error) {
                    showShimmer.value = false
                    errorMessage.value = it.message
                }
            }
        }
    }

    internal fun updateWithImages(
        recommendations: List<RecommendationsDataModel>
    ) {
        // Example: two items where one lacks a category give the header plus one row; in the India
        // region three more rows follow, five in all.
        val recommendationsModels = mutableListOf<RecommendationsModel>()

        recommendationsModels.add(
            RecommendationsModel(
                "TITLE",
                "Twin Ingredients",
                0, ""
            )
        )

        // Items missing either category or foodGroup are skipped; the inner elvis returns only
        // guard that same case. The row's label is the category in upper case.
        recommendations.forEach {
            if (it.category != null && it.foodGroup != null) {
                recommendationsModels.add(
                    RecommendationsModel(
                        it.foodGroup ?: return@forEach,
                        it.category ?: return@forEach,
                        getRecommendedImage(it.foodGroup!!),
                        it.category!!.uppercase()
                    )
                )
            }
        }

        // The second section, a header and two fixed entries with bundled icons, is added only in
        // the India region.
        if (Utils.isRegionIndia()) {
            recommendationsModels.add(
                RecommendationsModel(
                    "TITLE",
                    "Twin Key Replacements",
                    0, ""
                )
            )

            recommendationsModels.add(
                RecommendationsModel(
                    "FOOD",
                    "Key Replacements", R.drawable.ic_key_replacement, ""
                )
            )

            recommendationsModels.add(
                RecommendationsModel(
                    "FOOD",
                    "Must Not Eat Foods", R.drawable.ic_avoid_foods, ""
                )
            )
        }

        // The list is replaced as a whole, so observers receive the full rebuilt list on every
        // success.
        recommendationsList.value = recommendationsModels
    }

    private fun getRecommendedImage(foodGroup: String): Int? {
        return when (foodGroup) {
            TWINS_INDEX_FRUITS -> R.drawable.ic_recommended_fruits
            TWINS_INDEX_OILS -> R.drawable.ic_recommended_oil
            TWINS_INDEX_DAIRY -> R.drawable.ic_recommended_dairy
            TWINS_INDEX_NON_VEG -> R.drawable.ic_recommended_meat
            TWINS_INDEX_VEGETABLE -> R.drawable.ic_vegetable_circle
            TWINS_INDEX_NUTS_SEEDS -> R.drawable.ic_nuts_seeds_circle
            else -> null
        }
    }
}
