/*
 * Exposes one factory that forwards to GraphMainDirections for the global action to the Twilio
 * root fragment; the private constructor prevents instances.
 */
package com.brabenex.view.twilio

import androidx.navigation.NavDirections
import com.brabenex.GraphMainDirections

class TwilioRootFragmentDirections private constructor() {
  companion object {
    fun actionGlobalTwilioRootFragment(): NavDirections = GraphMainDirections.actionGlobalTwilioRootFragment()
  }
}
