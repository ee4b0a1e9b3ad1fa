/*
 * Supplies BaseRootFragment with the view model class, layout and navigation graph for the Twilio
 * root screen.
 */
package com.brabenex.view.twilio

import com.brabenex.R
import com.brabenex.base.BaseRootFragment

class TwilioRootFragment : BaseRootFragment<TwilioRootViewModel>() {

    override val viewModelClass = TwilioRootViewModel::class
    override val layoutId = R.layout.fragment_twilio_root
    override val graphId = R.navigation.graph_home
}
