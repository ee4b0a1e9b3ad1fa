package com.brabenex.view.fragment.login.signup

/**
 * Same text as UpdateNavigationLogRegistration, but a separate object.
 */
internal data object UpdateNavigationLogRegistrationAgain : Function0<String> {
    override fun invoke(): String = "User navigated to registration state"
}
