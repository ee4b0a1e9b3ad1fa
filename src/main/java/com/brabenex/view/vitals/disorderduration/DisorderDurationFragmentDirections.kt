/*
 * Provides the two argument-free navigation actions out of this screen. The private constructor
 * leaves only the companion functions for use.
 */
package com.brabenex.view.vitals.disorderduration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brabenex.R

class DisorderDurationFragmentDirections private constructor() {
  companion object {
    fun actionDisorderDurationToSymptoms(): NavDirections =
        ActionOnlyNavDirections(R.id.action_disorder_duration_to_symptoms)

    fun actionDisorderDurationToHealth(): NavDirections =
        ActionOnlyNavDirections(R.id.action_disorder_duration_to_health)
  }
}
