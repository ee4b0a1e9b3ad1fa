/*
 * A fixed log message supplier reporting that sign up failed.
 */
package com.brabenex.view.fragment.login.signup

internal object SignUpFailedLog : () -> String {
    override fun invoke(): String = "Sign up: Failed"
}
