/*
 * Constant debug log text marking a successful login, exposed as a function.
 */
package com.brabenex.view.fragment.login.login

internal object LoginSuccessMessage : () -> String {
    override fun invoke(): String {
        return "Login success, begin chain calls"
    }
}
