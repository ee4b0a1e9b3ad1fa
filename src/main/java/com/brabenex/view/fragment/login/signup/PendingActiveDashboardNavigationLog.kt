/*
 * A no-argument function returning a fixed message about navigating to the dashboard state.
 */
package com.brabenex.view.fragment.login.signup

internal data object PendingActiveDashboardNavigationLog : Function0<String> {
    override fun invoke(): String = "User navigated to dashboard state"
}
