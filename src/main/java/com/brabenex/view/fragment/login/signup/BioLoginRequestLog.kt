/*
 * A log message supplier for the nullable bio login request flag, which prints as "null" when it
 * is absent.
 */
package com.brabenex.view.fragment.login.signup

internal class BioLoginRequestLog(
    private val doRequest: Boolean?
) : () -> String {

    override fun invoke(): String {
        return "bio login request, $doRequest"
    }
}
