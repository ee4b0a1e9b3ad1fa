/*
 * Supplies the fixed log message noting that a config fetch began.
 */
package com.brabenex.view.fragment.login.login

private object GetConfigInitiatedLog: Function0<String> {
    override fun invoke(): String {
        return "Get config initiated"
    }
}
