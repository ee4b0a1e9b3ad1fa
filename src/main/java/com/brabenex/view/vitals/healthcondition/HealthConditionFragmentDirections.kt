/*
 * Builds the NavDirections for each way out of the health condition screen. Three actions carry
 * only an action id. The search bottom sheet action also carries a type string in its arguments.
 */
package com.brabenex.view.vitals.healthcondition

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brabenex.R

class HealthConditionFragmentDirections private constructor() {
    companion object {
        fun actionHealthDisorderDuration(): NavDirections =
            ActionOnlyNavDirections(R.id.action_health_disorder_duration)

        fun actionHealthToSearchBottomSheet(
            type: String
        ): NavDirections = ActionHealthToSearchBottomSheet(type)

        fun actionHealthDurationToSymptoms(): NavDirections =
            ActionOnlyNavDirections(R.id.action_health_duration_to_symptoms)

        fun actionHealthDurationToWaistFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_health_duration_to_waistFragment)
    }

    private data class ActionHealthToSearchBottomSheet(
        val type: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_health_to_searchBottomSheet

        /**
         * A fresh Bundle is built on each call and holds the type under the key "type", which the
         * destination must read under the same key.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("type", this.type)
            return result
        }
    }
}
