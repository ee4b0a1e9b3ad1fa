/*
 * Provides the single navigation action from the weight screen to the height screen as
 * argument-free NavDirections.
 */
package com.brabenex.view.vitals.weight

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brabenex.R

class WeightFragmentDirections private constructor() {
    companion object {
        fun actionWeightFragmentToHeightFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_weightFragment_to_heightFragment)
    }
}
