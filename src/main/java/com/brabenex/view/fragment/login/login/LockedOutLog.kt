/*
 * Supplies the fixed log message reporting a locked-out state, built when invoked.
 */
package com.brabenex.view.fragment.login.login

private object LockedOutLog: Function0<String> {
    override fun invoke(): String {
        return "locked out"
    }
}
