/*
 * Builds the navigation action from the code verification screen to sign-up and packs email and
 * code into its argument Bundle. The private constructor and the private action class leave the
 * companion factory as the only way to obtain it.
 */
package com.brabenex.view.fragment.login.securitycodeverification

import android.os.Bundle

import androidx.navigation.NavDirections

import com.brabenex.R

class CodeVerificationFragmentDirections private constructor() {
    private data class ActionCodeVerificationFragmentToSignUpFragment(
        val email: String = "",
        val code: String = ""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_codeVerificationFragment_to_signUpFragment

        /**
         * Both keys are always written, even when they hold the empty-string defaults.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("email", this.email)
            result.putString("code", this.code)
            return result
        }
    }

    companion object {
        fun actionCodeVerificationFragmentToSignUpFragment(
            email: String = "",
            code: String = ""
        ): NavDirections = ActionCodeVerificationFragmentToSignUpFragment(email, code)
    }
}
