/*
 * Builds a success log message naming the region from the stored outcome's AppConfigs value.
 */
package com.brabenex.viewmodel

import com.zallatra.domain.app.model.AppConfigs
import com.zallatra.domain.base.model.Outcome

internal class GetConfigsSuccessLog(private val outcome: Outcome<AppConfigs>): () -> String {
    override fun invoke(): String {
        // invoke must only run for an Outcome.Success; any other outcome makes this cast throw
        // ClassCastException.
        val success = outcome as Outcome.Success<AppConfigs>
        return "Get configs successful, Region:${success.value.region}"
    }
}
