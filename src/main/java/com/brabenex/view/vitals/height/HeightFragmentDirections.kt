/*
 * Wraps the height screen's two navigation action ids in argument-free ActionOnlyNavDirections;
 * the private constructor leaves the companion functions as the only entry points.
 */
package com.brabenex.view.vitals.height

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brabenex.R

class HeightFragmentDirections private constructor() {
    companion object {
        fun actionHeightFragmentToWeistFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_heightFragment_to_weistFragment)

        fun actionHeightFragmentToWeightFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_heightFragment_to_weightFragment)
    }
}
