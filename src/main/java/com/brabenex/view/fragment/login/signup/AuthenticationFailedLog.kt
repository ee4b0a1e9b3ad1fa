/*
 * A fixed log message supplier for a failed attempt to enable authentication.
 */
package com.brabenex.view.fragment.login.signup

internal object AuthenticationFailedLog : () -> String {

    override fun invoke(): String {
        return "Enable authentication failed for an unknown reason"
    }
}
