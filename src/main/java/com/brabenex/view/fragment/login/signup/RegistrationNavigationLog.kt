/*
 * A no-argument function returning a fixed message about navigating to the registration state.
 */
package com.brabenex.view.fragment.login.signup

internal data object RegistrationNavigationLog : Function0<String> {
    override fun invoke(): String = "User navigated to registration state"
}
