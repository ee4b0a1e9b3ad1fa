package com.zallatra.domain.mealcollection.exception

import com.zallatra.domain.exception.Failure

/**
 * Members extend Failure.FeatureFailure, not MealCollectionFailure; this class only groups them.
 */
sealed class MealCollectionFailure {
    class GeneralMealCollectionFailure(val message: String) : Failure.FeatureFailure()
}
