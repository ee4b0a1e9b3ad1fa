/*
 * Puts TwilioOutgoingAcceptViewModel into the ViewModel map under its own class key, and provides
 * an activeCall Boolean read from the TwilioOutgoingAcceptFragment's args, so that either one can
 * be injected wherever this module is installed.
 */
package com.brabenex.view.twilio.outgoing.di

import androidx.lifecycle.ViewModel
import com.brabenex.di.ViewModelKey
import com.brabenex.view.twilio.outgoing.TwilioOutgoingAcceptFragment
import com.brabenex.view.twilio.outgoing.TwilioOutgoingAcceptViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmStatic

@Module
abstract class TwilioOutgoingAccepModule {

    @ViewModelKey(TwilioOutgoingAcceptViewModel::class)
    @Binds
    @IntoMap
    abstract fun twilioOutgoingViewModel(viewModel: TwilioOutgoingAcceptViewModel): ViewModel

    @Module
    companion object {
        @Provides
        @JvmStatic
        internal fun activeCall(fragment: TwilioOutgoingAcceptFragment): Boolean {
            // The value is read from the fragment's args each time Dagger needs it, so those args
            // must be readable at injection time.
            return fragment.args.activeCall
        }
    }


}
