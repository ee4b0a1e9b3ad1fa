/*
 * Builds error log text from an outcome's message. The outcome must be an Error, because the cast
 * throws for a Success.
 */
package com.brabenex.view.fragment.login.login

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.crypto.model.EncryptedData

internal class LoginCallErrorMessage(
    private val outcome: Outcome<EncryptedData>
) : () -> String {
    override fun invoke(): String {
        return "Error in login calls ${(outcome as Outcome.Error).message}"
    }
}
