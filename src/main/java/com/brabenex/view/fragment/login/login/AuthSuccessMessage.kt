/*
 * Constant debug log text for a received access token, exposed as a function.
 */
package com.brabenex.view.fragment.login.login

internal object AuthSuccessMessage : () -> String {
    override fun invoke(): String {
        return "Logged in, access token received"
    }
}
