package com.zallatra.domain.vitals.exception

import com.zallatra.domain.exception.Failure

/**
 * Members extend Failure.FeatureFailure, not VitalsDetailsFailure; this class only groups them.
 */
sealed class VitalsDetailsFailure {
    class GeneralVitalsDetailsFailure(val message: String) : Failure.FeatureFailure()
}
