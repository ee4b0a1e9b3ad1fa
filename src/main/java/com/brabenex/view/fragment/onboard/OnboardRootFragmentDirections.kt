/*
 * Builds NavDirections for leaving the onboard root. One action goes to the home fragment and
 * carries an optional status string and an onboard flag, and another forwards to the global action
 * in GraphMainDirections. The private constructor leaves only the companion factories as entry
 * points.
 */
package com.brabenex.view.fragment.onboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brabenex.GraphMainDirections
import com.brabenex.R

class OnboardRootFragmentDirections private constructor() {
    private data class ActionOnboardRootFragmentToHomeFragment(
        val status: String? = null,
        val onboard: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_onboardRootFragment_to_homeFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // A null status is still written, so the key exists with a null value.
            result.putString("status", this.status)
            result.putBoolean("onboard", this.onboard)
            return result
        }
    }

    companion object {
        fun actionOnboardRootFragmentToHomeFragment(
            status: String? = null,
            onboard: Boolean = false
        ): NavDirections = ActionOnboardRootFragmentToHomeFragment(status, onboard)

        /**
         * Forwards to the graph-wide action so callers can reach it through this class.
         */
        fun actionGlobalTwilioRootFragment(): NavDirections =
                GraphMainDirections.actionGlobalTwilioRootFragment()
    }
}
