/*
 * Builds the navigation action from the create-prospect screen to code verification, putting the
 * email under the "email" key that CreateProspectFragmentArgs.fromBundle reads.
 */
package com.brabenex.view.fragment.login.createprospect

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brabenex.R

@Suppress("CanBeVal")
class CreateProspectFragmentDirections private constructor() {

    private data class ActionCreateProspectFragmentToCodeVerificationFragment(val email: String = "") :
        NavDirections {

        override fun getActionId() = R.id.action_createProspectFragment_to_codeVerificationFragment

        override fun getArguments(): Bundle {
            val bundle = Bundle()
            bundle.putString("email", this.email)
            return bundle
        }
    }

    companion object {
        /**
         * The private action class can only be created through this factory, so callers get a
         * plain NavDirections that carries the action id and the arguments bundle.
         */
        fun actionCreateProspectFragmentToCodeVerificationFragment(email: String = ""): NavDirections =
            ActionCreateProspectFragmentToCodeVerificationFragment(email)
    }
}
