/*
 * Builds a bio auth failure log line. The outcome must be an Outcome.Error, or invoking it throws
 * on the cast.
 */
package com.brabenex.view.fragment.login.signup

import com.zallatra.domain.base.model.Outcome

import javax.crypto.Cipher

internal class BioAuthFailureMessage(private val outcome: Outcome<Cipher>): () -> String {
    override fun invoke(): String {
        return "failed to enable bio auth, ${(outcome as Outcome.Error).message}"
    }
}
