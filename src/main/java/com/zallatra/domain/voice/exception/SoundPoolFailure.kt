/*
 * Groups sound pool failures as nested Failure.FeatureFailure types that carry no data.
 */
package com.zallatra.domain.voice.exception

import com.zallatra.domain.exception.Failure

sealed class SoundPoolFailure {
    class GeneralSoundPoolError() : Failure.FeatureFailure()
    class SoundPoolInitializeError() : Failure.FeatureFailure()
}
