/*
 * Builds an error message from a failed biometric-enable outcome. Invoke casts to Outcome.Error,
 * so pass only errors.
 */
package com.brabenex.view.fragment.more

import com.zallatra.domain.base.model.Outcome

import javax.crypto.Cipher

internal class EnableBioAuthFailureLog(private val outcome: Outcome<Cipher>) : () -> String {
    override fun invoke(): String = "failed to enable bio auth, ${(outcome as Outcome.Error).message}"
}
