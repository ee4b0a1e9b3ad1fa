/*
 * Supplies the fixed log message for logging a member out and clearing preferences.
 */
package com.brabenex.view.fragment.login.login

private object LogoutMemberLog: Function0<String> {
    override fun invoke(): String {
        return "Logging put member and clearing preferences"
    }
}
