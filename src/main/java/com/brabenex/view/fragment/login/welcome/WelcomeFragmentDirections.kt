/*
 * Builds the navigation actions that leave the welcome screen. Each factory wraps a
 * navigation-graph action id in ActionOnlyNavDirections, so no arguments are passed to the
 * destination.
 */
package com.brabenex.view.fragment.login.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brabenex.R

class WelcomeFragmentDirections private constructor() {
    companion object {
        /**
         * Used for both a login click and the automatic redirect when encrypted data is stored.
         */
        fun actionWelcomeFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_welcomeFragment_to_loginFragment)

        fun actionWelcomeFragmentToEmailVerificationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_welcomeFragment_to_emailVerificationFragment)
    }
}
