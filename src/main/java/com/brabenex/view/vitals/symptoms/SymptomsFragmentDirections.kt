/*
 * Builds the NavDirections for each action that leaves the symptoms screen, and the private
 * constructor leaves only the companion factories as entry points. The two actions without
 * arguments use ActionOnlyNavDirections. The completion and search-sheet actions are private data
 * classes that store their type string under the key "type" in a new Bundle.
 */
package com.brabenex.view.vitals.symptoms

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brabenex.R

class SymptomsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same type compare equal.
   */
  private data class ActionSymptomsToCompletion(val type: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_symptoms_to_completion

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Each call builds a fresh Bundle, so type "VITALS" gives a bundle whose "type" entry is
      // "VITALS".
      result.putString("type", this.type)
      return result
    }
  }

  private data class ActionSymptomsToSearchBottomSheet(val type: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_symptoms_to_searchBottomSheet

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("type", this.type)
      return result
    }
  }

  companion object {
    /**
     * Carries only the action id, with no arguments.
     */
    fun actionSymptomsToDisorderDuration(): NavDirections =
        ActionOnlyNavDirections(R.id.action_symptoms_to_disorderDuration)

    fun actionSymptomsToHealthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_symptoms_to_healthFragment)

    fun actionSymptomsToCompletion(type: String): NavDirections = ActionSymptomsToCompletion(type)

    fun actionSymptomsToSearchBottomSheet(type: String): NavDirections =
        ActionSymptomsToSearchBottomSheet(type)
  }
}
