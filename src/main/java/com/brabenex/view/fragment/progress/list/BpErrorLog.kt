/*
 * Supplies, when invoked, a log message for an error outcome, reading its message after casting to
 * Outcome.Error.
 */
package com.brabenex.view.fragment.progress.list

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.scores.model.ProgressScores

internal class BpErrorLog(private val outcome: Outcome<ProgressScores>): () -> String {
    override fun invoke(): String {
        return "Error for BP ${(this.outcome as Outcome.Error).message}"
    }
}
