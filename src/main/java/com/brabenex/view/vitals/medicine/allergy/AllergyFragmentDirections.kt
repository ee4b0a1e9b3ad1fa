/*
 * Builds the navigation action from the allergy screen to the success screen, carrying one string
 * argument.
 */
package com.brabenex.view.vitals.medicine.allergy

import android.os.Bundle

import androidx.navigation.NavDirections

import com.brabenex.R

class AllergyFragmentDirections private constructor() {
  private data class ActionAllergyToSuccess(
    val type: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_allergy_to_success

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The type string is the only value put in the bundle, stored under the key "type".
        result.putString("type", this.type)
        return result
      }
  }

  companion object {
    fun actionAllergyToSuccess(type: String): NavDirections = ActionAllergyToSuccess(type)
  }
}
