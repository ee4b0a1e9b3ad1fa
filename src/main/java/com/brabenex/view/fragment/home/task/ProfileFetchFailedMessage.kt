/*
 * Builds an error log line from a failed profile fetch; the outcome must be Outcome.Error, or
 * invoke throws ClassCastException.
 */
package com.brabenex.view.fragment.home.task

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.user.models.ProfileDetails

internal class ProfileFetchFailedMessage(private val outcome: Outcome<ProfileDetails>) : () -> String {
    override fun invoke(): String = "Getting profile details failed, Message: ${(outcome as Outcome.Error).message}"
}
