/*
 * Binds TwilioRootViewModel into the multibound ViewModel map under its class key, so a map-backed
 * factory can look it up by class.
 */
package com.brabenex.view.twilio.di

import androidx.lifecycle.ViewModel
import com.brabenex.di.ViewModelKey
import com.brabenex.view.twilio.TwilioRootViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class TwilioRootModule {

    @Binds
    @IntoMap
    @ViewModelKey(TwilioRootViewModel::class)
    abstract fun twilioRootViewModel(viewModel: TwilioRootViewModel): ViewModel
}
