/*
 * Offers an argument-free global action to the root call screen, so ActionOnlyNavDirections is
 * enough.
 */
package com.brabenex

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class GraphMainDirections private constructor() {
  companion object {
    fun actionGlobalTwilioRootFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_twilioRootFragment)
  }
}
