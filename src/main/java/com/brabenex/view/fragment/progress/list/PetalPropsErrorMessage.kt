/*
 * Builds the log text for a failed props fetch from the requested params and the error's message.
 */
package com.brabenex.view.fragment.progress.list

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.scores.healthscore.model.Medicine

/** Defines error log message for PetalPropsCollector's error branch */
internal class PetalPropsErrorMessage(
        private val params: String,
        private val outcome: Outcome<List<Medicine>>
) : () -> String {

    override fun invoke(): String {
        // This cast throws if the outcome is a success, so it holds only because the collector
        // builds this in its error branch.
        val error = outcome as Outcome.Error
        return "Error while fetching petal props $params with ${error.message}"
    }

}
