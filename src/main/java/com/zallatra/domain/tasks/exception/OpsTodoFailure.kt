package com.zallatra.domain.tasks.exception

import com.zallatra.domain.exception.Failure

/**
 * Members extend Failure.FeatureFailure, not OpsTodoFailure; this class only groups them.
 */
sealed class OpsTodoFailure {
    class GeneralOpsTodoFailure(val message: String) : Failure.FeatureFailure()
    class FailedToCompletedTodoItem(val message: String) : Failure.FeatureFailure()
}
