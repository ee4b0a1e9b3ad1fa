/*
 * Supplies the fixed log message for enabling biometric auth, built when invoked.
 */
package com.brabenex.view.fragment.login.login

private object EnableBioAuthLog: Function0<String> {
    override fun invoke(): String {
        return "enable bio auth"
    }
}
