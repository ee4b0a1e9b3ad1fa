package com.brabenex.view.fragment.login.signup

/**
 * Log message for the suspended state, built only when the logger invokes it.
 */
internal data object SuspendedNavigationLog : Function0<String> {
    override fun invoke(): String = "User navigated to suspended state"
}
