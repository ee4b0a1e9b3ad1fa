/*
 * A log message supplier for the nullable confirm password error flag, which prints "null" when it
 * is unset.
 */
package com.brabenex.view.fragment.login.signup

internal class ConfirmPasswordErrorLog(
    private val error: Boolean?
) : () -> String {
    override fun invoke(): String {
        return "confirm password error: $error"
    }
}
