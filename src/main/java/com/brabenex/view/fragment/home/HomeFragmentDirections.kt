/*
 * Exposes the global route to the Twilio root fragment for the home screen by delegating to
 * GraphMainDirections.
 */
package com.brabenex.view.fragment.home

import androidx.navigation.NavDirections
import com.brabenex.GraphMainDirections

class HomeFragmentDirections private constructor() {
    companion object {
        fun actionGlobalTwilioRootFragment(): NavDirections = GraphMainDirections.actionGlobalTwilioRootFragment()
    }
}
