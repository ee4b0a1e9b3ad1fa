/*
 * Supplies the fixed log message reporting a not-locked-out state, built when invoked.
 */
package com.brabenex.view.fragment.login.login

private object NotLockedOutLog: Function0<String> {
    override fun invoke(): String {
        return "not locked out"
    }
}
