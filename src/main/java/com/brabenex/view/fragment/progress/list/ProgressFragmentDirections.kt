/*
 * Builds navigation actions from the progress list to two destinations, each pairing an action id
 * with a Bundle of arguments. Callers reach them only through the companion factories, since the
 * constructor and both classes are private.
 */
package com.brabenex.view.fragment.progress.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brabenex.R

class ProgressFragmentDirections private constructor() {
    /**
     * Stage defaults to 1 here but to 0 for the diabetes action.
     */
    private data class ActionProgressFragmentToHealthInfoFragment(
        val stage: Int = 1,
        val infoType: String
    ) : NavDirections {
        override fun getArguments(): Bundle {
            // A new Bundle is built on each call, so changing a returned bundle does not affect
            // later navigations.
            val result = Bundle()
            result.putInt("stage", this.stage)
            result.putString("infoType", this.infoType)
            return result
        }

        override fun getActionId(): Int = R.id.action_progressFragment_to_healthInfoFragment
    }

    /**
     * Carries only stage; no infoType goes to this destination.
     */
    private data class ActionProgressFragmentToDiabetesHealthFragment(
        val stage: Int = 0
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("stage", this.stage)
            return result
        }

        override fun getActionId(): Int = R.id.action_progressFragment_to_diabetesHealthFragment
    }

    companion object {
        fun actionProgressFragmentToHealthInfoFragment(stage: Int = 1, infoType: String): NavDirections =
            ActionProgressFragmentToHealthInfoFragment(stage, infoType)

        fun actionProgressFragmentToDiabetesHealthFragment(stage: Int = 0): NavDirections =
            ActionProgressFragmentToDiabetesHealthFragment(stage)
    }
}
