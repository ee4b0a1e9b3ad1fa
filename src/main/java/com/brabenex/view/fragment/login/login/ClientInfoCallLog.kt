/*
 * Supplies the fixed log message for a client-info call, built when invoked.
 */
package com.brabenex.view.fragment.login.login

private object ClientInfoCallLog: Function0<String> {
    override fun invoke(): String {
        return "We are making a client info call here "
    }
}
