/*
 * Builds NavDirections out of the incoming call screen, carrying one boolean argument, activeCall,
 * that defaults to false.
 */
package com.brabenex.view.twilio.incoming

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brabenex.GraphCallDirections
import com.brabenex.R

class TwilioIncomingFragmentDirections private constructor() {
  /**
   * As a data class it gets value equality, so two instances with the same flag compare equal.
   */
  private data class ActionTwilioIncomingFragmentToTwilioOutgoingFragment(
    val activeCall: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_twilioIncomingFragment_to_twilioOutgoingFragment

    /**
     * A new Bundle is built for each call; for example, activeCall = true yields a bundle with
     * "activeCall" set to true.
     */
    override fun getArguments(): Bundle = Bundle().apply {
      putBoolean("activeCall", this@ActionTwilioIncomingFragmentToTwilioOutgoingFragment.activeCall)
    }
  }

  companion object {
    fun actionTwilioIncomingFragmentToTwilioOutgoingFragment(activeCall: Boolean = false):
        NavDirections = ActionTwilioIncomingFragmentToTwilioOutgoingFragment(activeCall)

    /**
     * The global variant delegates to GraphCallDirections instead of using this file's local
     * action id.
     */
    fun actionGlobalTwilioOutgoingFragment(activeCall: Boolean = false): NavDirections =
        GraphCallDirections.actionGlobalTwilioOutgoingFragment(activeCall)
  }
}
