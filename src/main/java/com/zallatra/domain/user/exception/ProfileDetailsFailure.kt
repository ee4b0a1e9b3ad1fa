package com.zallatra.domain.user.exception

import com.zallatra.domain.exception.Failure

/**
 * Members extend Failure.FeatureFailure, not ProfileDetailsFailure; this class only groups them.
 */
sealed class ProfileDetailsFailure {
    class GeneralProfileDetailsFailure(val message: String) : Failure.FeatureFailure()
    class NoCoachDetailsFailure(val message: String) : Failure.FeatureFailure()
}
