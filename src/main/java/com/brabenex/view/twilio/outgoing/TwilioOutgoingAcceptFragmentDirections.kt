/*
 * Exposes this fragment's global action to the outgoing-call screen by delegating to
 * GraphCallDirections; the private constructor prevents instances.
 */
package com.brabenex.view.twilio.outgoing

import androidx.navigation.NavDirections
import com.brabenex.GraphCallDirections

class TwilioOutgoingAcceptFragmentDirections private constructor() {
    companion object {
        fun actionGlobalTwilioOutgoingFragment(
            activeCall: Boolean = false
        ): NavDirections = GraphCallDirections.actionGlobalTwilioOutgoingFragment(activeCall)
    }
}
