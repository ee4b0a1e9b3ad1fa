/*
 * Builds argument-free navigation directions for the two actions that leave the waist
 * circumference screen: back to height, or on to health condition. The private constructor leaves
 * only the companion factories usable.
 */
package com.brabenex.view.vitals.weistcircumference

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brabenex.R

class WeistCircumferenceFragmentDirections private constructor() {
    companion object {
        fun actionWeistFragmentToHeightFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_weistFragment_to_heightFragment)

        fun actionWeistFragmentToHealthConitionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_weistFragment_to_healthConitionFragment)
    }
}
