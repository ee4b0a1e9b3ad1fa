/*
 * Builds a region lookup failure log line. Invoking it throws if the outcome is not an
 * Outcome.Error.
 */
package com.brabenex.view.fragment.login.signup

import com.zallatra.domain.base.model.Outcome

internal class SignUpRegionFailureMessage(private val outcome: Outcome<String>): () -> String {
    override fun invoke(): String {
        return "Region fetch from IP Address is failed: ${(outcome as Outcome.Error).message}"
    }
}
