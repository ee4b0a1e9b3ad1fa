/*
 * Groups food lookup failures; each nested class extends Failure.FeatureFailure, not FoodFailure.
 */
package com.zallatra.domain.food.exception

import com.zallatra.domain.exception.Failure

sealed class FoodFailure {
    class UPCNotFound : Failure.FeatureFailure()
    class ServerError : Failure.FeatureFailure()
}
