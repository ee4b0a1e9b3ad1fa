/*
 * Groups call failures as nested classes, each a Failure.FeatureFailure carrying no data.
 */
package com.zallatra.domain.voice.exception

import com.zallatra.domain.exception.Failure

sealed class CallFailure {

    class GeneralCallError() : Failure.FeatureFailure()
    class FailedToRegisterToken() : Failure.FeatureFailure()
    class FailedToMakeCall() : Failure.FeatureFailure()
}
