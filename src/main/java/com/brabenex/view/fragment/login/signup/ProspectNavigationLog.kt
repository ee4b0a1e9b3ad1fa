package com.brabenex.view.fragment.login.signup

/**
 * Same text as RegistrationNavigationLog, but a separate object.
 */
internal data object ProspectNavigationLog : Function0<String> {
    override fun invoke(): String = "User navigated to registration state"
}
