/*
 * Supplies, when invoked, a log message with the fromCache flag of a progress-scores outcome,
 * which must be Outcome.Success.
 */
package com.brabenex.view.fragment.progress.list

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.scores.model.ProgressScores

internal class BpSuccessLog(private val outcome: Outcome<ProgressScores>): () -> String {
    override fun invoke(): String {
        return "the data received is for BP from ${(this.outcome as Outcome.Success).value.fromCache}"
    }
}
