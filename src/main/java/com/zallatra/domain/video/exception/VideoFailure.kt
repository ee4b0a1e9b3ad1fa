/*
 * Groups video failures; GeneralVideoFailure extends Failure.FeatureFailure, not the enclosing
 * VideoFailure.
 */
package com.zallatra.domain.video.exception

import com.zallatra.domain.exception.Failure

sealed class VideoFailure {
    object GeneralVideoFailure: Failure.FeatureFailure()
}
