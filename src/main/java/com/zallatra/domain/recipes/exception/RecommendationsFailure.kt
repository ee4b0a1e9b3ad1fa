package com.zallatra.domain.recipes.exception

import com.zallatra.domain.exception.Failure

/**
 * Members extend Failure.FeatureFailure, not RecommendationsFailure; this class only groups them.
 */
sealed class RecommendationsFailure {
    class GeneralRecommendationsFailure(val message: String) : Failure.FeatureFailure()
}
