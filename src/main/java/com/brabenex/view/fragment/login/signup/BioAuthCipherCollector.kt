/*
 * Receives each value emitted by a flow and starts the fragment's biometric prompt with that
 * cipher wrapped as a crypto object. The cipher therefore only becomes usable through the prompt's
 * authentication result.
 */
package com.brabenex.view.fragment.login.signup

import androidx.biometric.BiometricPrompt
import com.zallatra.logging.TwinLogger
import javax.crypto.Cipher
import kotlinx.coroutines.flow.FlowCollector

class BioAuthCipherCollector(
    private val fragment: SignUpFragment
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any value that is not a Cipher, including null, throws a ClassCastException at this
        // cast.
        val cipher = value as Cipher
        TwinLogger.d { "show biometric prompt" }
        fragment.createEnableBiometricPrompt().authenticate(
            fragment.createPromptInfo(),
            BiometricPrompt.CryptoObject(cipher)
        )
    }
}
