package com.brabenex.view.fragment.login.signup

/**
 * Same text as UpdateNavigationLogDashboard, but a separate object.
 */
internal data object UpdateNavigationLogDashboardAgain : Function0<String> {
    override fun invoke(): String = "User navigated to dashboard state"
}
