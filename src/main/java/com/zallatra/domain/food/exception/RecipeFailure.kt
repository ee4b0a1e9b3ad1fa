/*
 * Groups recipe failures; GeneralFailure is a Failure.FeatureFailure that carries a message.
 */
package com.zallatra.domain.food.exception

import com.zallatra.domain.exception.Failure

sealed class RecipeFailure {
    class GeneralFailure(val message: String) : Failure.FeatureFailure()
}
