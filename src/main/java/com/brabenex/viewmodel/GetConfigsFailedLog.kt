/*
 * Builds a failure log message from the stored outcome's error message, read only at invoke time.
 */
package com.brabenex.viewmodel

import com.zallatra.domain.app.model.AppConfigs
import com.zallatra.domain.base.model.Outcome

internal class GetConfigsFailedLog(private val outcome: Outcome<AppConfigs>): () -> String {
    override fun invoke(): String {
        // invoke must only run for an Outcome.Error; any other outcome makes this cast throw
        // ClassCastException.
        val error = outcome as Outcome.Error
        return "Get configs failed, Message:${error.message}"
    }
}
