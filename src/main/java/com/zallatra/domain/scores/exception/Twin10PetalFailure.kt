/*
 * Groups T10 feature failures; each member extends Failure.FeatureFailure rather than
 * Twin10PetalFailure itself.
 */
package com.zallatra.domain.scores.exception

import com.zallatra.domain.exception.Failure

sealed class Twin10PetalFailure  {
    class GeneralT10Failure(val message: String):Failure.FeatureFailure()
    object T10NotEnabled:Failure.FeatureFailure()
    object ClientIdMissing:Failure.FeatureFailure()
}
