/*
 * Fixed message for a failure to encrypt data after authentication succeeds.
 */
package com.brabenex.view.fragment.more

internal object EncryptFailureLog : () -> String {
    override fun invoke(): String = "failed to encrypt data after auth success"
}
