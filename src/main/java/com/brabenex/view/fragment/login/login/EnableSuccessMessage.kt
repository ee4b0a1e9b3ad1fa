package com.brabenex.view.fragment.login.login

/**
 * Implements () -> String so the logger receives the message as a function.
 */
internal object EnableSuccessMessage : () -> String {
    override fun invoke(): String {
        return "Biometric login enabled, token encrypted"
    }
}
