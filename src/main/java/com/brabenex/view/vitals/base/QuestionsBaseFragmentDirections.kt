/*
 * Builds the NavDirections that the questionnaire base screen passes to its nav controller. Six
 * actions carry no arguments and wrap only an action id. The success action also carries a type
 * string, which is packed into the arguments bundle. The private constructor leaves the companion
 * factories as the only way to get directions.
 */
package com.brabenex.view.vitals.base

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brabenex.R

class QuestionsBaseFragmentDirections private constructor() {

    companion object {
        fun actionBaseFragmentToHeightFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_baseFragment_to_heightFragment)
        fun actionBaseFragmentToWeightFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_baseFragment_to_weightFragment)
        fun actionBaseFragmentToWeistFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_baseFragment_to_weistFragment)
        fun actionBaseFragmentToHealthConditionFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_baseFragment_to_healthConditionFragment)
        fun actionBaseFragmentToDisorderFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_baseFragment_to_disorderFragment)
        fun actionBaseFragmentToSymptomsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_baseFragment_to_symptomsFragment)
        /**
         * Unlike the other factories, this one returns a data class, so two success directions
         * with the same type compare equal.
         */
        fun actionBaseFragmentToSuccessFragment(type: String): NavDirections = ActionBaseFragmentToSuccessFragment(type)
    }

    private data class ActionBaseFragmentToSuccessFragment(val type: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_baseFragment_to_successFragment
        /**
         * A new Bundle is built on every call, with the type stored under the key "type". Changing
         * one returned bundle does not affect later calls.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("type", this.type)
                return result
            }
    }
}
