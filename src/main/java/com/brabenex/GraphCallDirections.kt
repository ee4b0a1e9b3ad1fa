/*
 * Builds the navigation directions for the global action to the outgoing call screen, carrying one
 * Boolean argument.
 */
package com.brabenex

import android.os.Bundle
import androidx.navigation.NavDirections

class GraphCallDirections private constructor() {
  private data class ActionGlobalTwilioOutgoingFragment(
    val activeCall: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_twilioOutgoingFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The "activeCall" key must match the argument name the destination reads; it is false when
      // callers omit it.
      result.putBoolean("activeCall", this.activeCall)
      return result
    }
  }

  companion object {
    fun actionGlobalTwilioOutgoingFragment(activeCall: Boolean = false): NavDirections =
        ActionGlobalTwilioOutgoingFragment(activeCall)
  }
}
