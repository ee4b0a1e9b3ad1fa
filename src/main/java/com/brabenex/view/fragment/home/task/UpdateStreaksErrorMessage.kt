/*
 * Formats the failure message for a streak request.
 */
package com.brabenex.view.fragment.home.task

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.tasks.model.Streak

class UpdateStreaksErrorMessage(private val outcome: Outcome<List<Streak>>) : () -> String {
    /**
     * Callers must pass an Outcome.Error, because the cast throws on invoke if the outcome is
     * anything else.
     */
    override fun invoke(): String = "Failed to get streaks, ${(outcome as Outcome.Error).message}"
}
