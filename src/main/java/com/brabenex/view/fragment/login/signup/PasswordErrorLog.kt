/*
 * A log message supplier for the nullable password error flag, which prints "null" when it is
 * unset.
 */
package com.brabenex.view.fragment.login.signup

internal class PasswordErrorLog(
    private val error: Boolean?
) : () -> String {

    override fun invoke(): String {
        return "password error: $error"
    }
}
