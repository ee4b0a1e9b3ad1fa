/*
 * Groups app config failures; each nested type extends Failure.FeatureFailure rather than
 * AppConfigFailure.
 */
package com.zallatra.domain.app.exception

import com.zallatra.domain.exception.Failure

sealed class AppConfigFailure {
    object GeneralAppConfigFailure: Failure.FeatureFailure()
    /**
     * A class rather than an object, so each use makes a new instance.
     */
    class EmptyResponse: Failure.FeatureFailure()
    object NoRegionReturnedFailure: Failure.FeatureFailure()
    object NoIpAddressReturned: Failure.FeatureFailure()
}
