/*
 * Supplies the fixed log message for the lockout check, built when invoked.
 */
package com.brabenex.view.fragment.login.login

private object CheckLockoutLog: Function0<String> {
    override fun invoke(): String {
        return "check lock out"
    }
}
