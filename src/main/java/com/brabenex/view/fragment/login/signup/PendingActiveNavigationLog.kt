/*
 * A no-argument function returning a fixed message about navigating to the pending active state.
 */
package com.brabenex.view.fragment.login.signup

internal data object PendingActiveNavigationLog : Function0<String> {
    override fun invoke(): String = "User navigated to pending active state"
}
