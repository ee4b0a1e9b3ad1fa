/*
 * Registers TwilioIncomingViewModel in the Dagger ViewModel map under its class key, so a
 * map-based factory can create it.
 */
package com.brabenex.view.twilio.incoming.di

import androidx.lifecycle.ViewModel
import com.brabenex.di.ViewModelKey
import com.brabenex.view.twilio.incoming.TwilioIncomingViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class TwilioIncomingModule {

    /**
     * With Binds, Dagger only upcasts, so TwilioIncomingViewModel must itself be obtainable from
     * the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TwilioIncomingViewModel::class)
    abstract fun twilioViewIncomingModel(viewModel: TwilioIncomingViewModel): ViewModel
}
