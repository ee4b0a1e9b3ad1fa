/*
 * Builds the navigation action from the diabetes health screen to health info, packing stage and
 * infoType into the argument Bundle.
 */
package com.brabenex.view.fragment.progress.health

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brabenex.R

class DiabetesHealthFragmentDirections private constructor() {
    /**
     * As a data class, two actions with equal stage and infoType compare equal. The default stage
     * here is 1, unlike the 0 default in DiabetesHealthFragmentArgs.
     */
    private data class ActionDiabetesHealthFragmentToHealthInfoFragment(
        val stage: Int = 1,
        val infoType: String
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_diabetesHealthFragment_to_healthInfoFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("stage", this.stage)
            result.putString("infoType", this.infoType)
            return result
        }
    }

    companion object {
        fun actionDiabetesHealthFragmentToHealthInfoFragment(
            stage: Int = 1,
            infoType: String
        ): NavDirections =
            ActionDiabetesHealthFragmentToHealthInfoFragment(stage, infoType)
    }
}
