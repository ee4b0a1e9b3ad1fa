package com.zallatra.domain.supplement.exception

import com.zallatra.domain.exception.Failure

/**
 * Members extend Failure.FeatureFailure, not SupplementFailure; this class only groups them.
 */
sealed class SupplementFailure {
    class GeneralSupplementFailure(val message: String) : Failure.FeatureFailure()
}
