/*
 * Lets the progress root reach the Twilio root destination by delegating to the global action in
 * GraphMainDirections.
 */
package com.brabenex.view.fragment.progress

import androidx.navigation.NavDirections

import com.brabenex.GraphMainDirections

class ProgressRootFragmentDirections private constructor() {
    companion object {
        fun actionGlobalTwilioRootFragment(): NavDirections = GraphMainDirections.actionGlobalTwilioRootFragment()
    }
}
