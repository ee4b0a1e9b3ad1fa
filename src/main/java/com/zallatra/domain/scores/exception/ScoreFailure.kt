/*
 * Groups score feature failures; each member extends Failure.FeatureFailure rather than
 * ScoreFailure itself.
 */
package com.zallatra.domain.scores.exception

import com.zallatra.domain.exception.Failure

sealed class ScoreFailure {
    class GeneralScoreFailure(val message: String):Failure.FeatureFailure()
    object DiabetesJourneyNotEnabled:Failure.FeatureFailure()
    object ClientIdMissing:Failure.FeatureFailure()
}
