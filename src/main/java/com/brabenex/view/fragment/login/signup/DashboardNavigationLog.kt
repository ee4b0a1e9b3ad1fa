package com.brabenex.view.fragment.login.signup

/**
 * Same text as PendingActiveDashboardNavigationLog, but a separate object.
 */
internal data object DashboardNavigationLog : Function0<String> {
    override fun invoke(): String = "User navigated to dashboard state"
}
