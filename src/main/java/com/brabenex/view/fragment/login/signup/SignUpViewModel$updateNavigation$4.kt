package com.brabenex.view.fragment.login.signup

/**
 * Log message for the pending active state, built only on invoke.
 */
internal data object UpdateNavigationLogPending : Function0<String> {
    override fun invoke(): String = "User navigated to pending active state"
}
