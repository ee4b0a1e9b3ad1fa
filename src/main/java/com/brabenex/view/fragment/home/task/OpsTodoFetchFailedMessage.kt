/*
 * Builds an error log line from a failed ops to-do fetch.
 */
package com.brabenex.view.fragment.home.task

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.tasks.model.OpsTodoItem

internal class OpsTodoFetchFailedMessage(private val outcome: Outcome<List<OpsTodoItem>>) : () -> String {
    /**
     * Build this only from Outcome.Error, because any other outcome throws ClassCastException
     * here.
     */
    override fun invoke(): String = "Getting opstodo items failed, Message:${(outcome as Outcome.Error).message}"
}
