package com.brabenex.view.fragment.login.securitycodeverification.model

/**
 * Where the code verification screen goes next. A correct code leads on to sign-up.
 */
sealed class CodeVerificationNavigation {
    object GoToSignUp : CodeVerificationNavigation()
}
