/*
 * Garmin sensor logging failures, held as singleton Failure.FeatureFailure objects nested in
 * SensorFailure.
 */
package com.zallatra.domain.app.exception

import com.zallatra.domain.exception.Failure

sealed class SensorFailure {
    object LogGarminDataFailure: Failure.FeatureFailure()
    object LogGarminRealTimeDataFailure: Failure.FeatureFailure()
}
