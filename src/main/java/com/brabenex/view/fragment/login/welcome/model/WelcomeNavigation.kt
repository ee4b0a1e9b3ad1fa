/*
 * Closed set of navigation targets from the welcome screen: sign-up or login.
 */
package com.brabenex.view.fragment.login.welcome.model

sealed class WelcomeNavigation {
    object SignUp : WelcomeNavigation()
    object Login : WelcomeNavigation()
}
