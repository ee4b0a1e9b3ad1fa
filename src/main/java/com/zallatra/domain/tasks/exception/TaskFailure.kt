/*
 * Nests task failures as Failure.FeatureFailure subclasses; one carries a message string.
 */
package com.zallatra.domain.tasks.exception

import com.zallatra.domain.exception.Failure

sealed class TaskFailure {

    class UnableToParse: Failure.FeatureFailure()
    class GeneralTaskFailure(val message: String): Failure.FeatureFailure()

}
