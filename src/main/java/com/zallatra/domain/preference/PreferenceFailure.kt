package com.zallatra.domain.preference

import com.zallatra.domain.exception.Failure

/**
 * Members extend Failure.FeatureFailure, not PreferenceFailure; this class only groups them.
 */
sealed class PreferenceFailure {
    class GeneralPreferenceFailure(val message: String) : Failure.FeatureFailure()
}
