/*
 * Holds the outgoing screen's single navigation argument, activeCall, and converts it to and from
 * a Bundle under the key "activeCall". It defaults to false when the key is absent.
 */
package com.brabenex.view.twilio.outgoing

import android.os.Bundle
import androidx.navigation.NavArgs

data class TwilioOutgoingAcceptFragmentArgs(
    val activeCall: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("activeCall", this.activeCall)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TwilioOutgoingAcceptFragmentArgs {
            bundle.classLoader = TwilioOutgoingAcceptFragmentArgs::class.java.classLoader
            val __activeCall : Boolean
            // containsKey tells a missing key apart from a stored false, and both cases yield
            // false here.
            if (bundle.containsKey("activeCall")) {
                __activeCall = bundle.getBoolean("activeCall")
            } else {
                __activeCall = false
            }
            return TwilioOutgoingAcceptFragmentArgs(__activeCall)
        }
    }
}
