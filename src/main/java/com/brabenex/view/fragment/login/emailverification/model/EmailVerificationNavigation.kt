/*
 * Closed set of navigation targets the email verification flow can request.
 */
package com.brabenex.view.fragment.login.emailverification.model

sealed class EmailVerificationNavigation{

  object GoToEmailVerification : EmailVerificationNavigation()

  object GoToCreateProspect: EmailVerificationNavigation()

}
