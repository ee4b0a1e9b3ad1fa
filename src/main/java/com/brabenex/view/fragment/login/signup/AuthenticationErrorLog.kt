/*
 * Builds a lazy log line from an error code and its text, so 5 and "x" give "5 :: x".
 */
package com.brabenex.view.fragment.login.signup

internal class AuthenticationErrorLog(
    private val errorCode: Int,
    private val errString: CharSequence
) : () -> String {

    override fun invoke(): String {
        return "$errorCode :: $errString"
    }
}
