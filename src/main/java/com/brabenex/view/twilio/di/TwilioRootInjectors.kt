/*
 * Dagger module that generates Android injectors for the incoming and outgoing-accept Twilio
 * fragments, each in the nested-twice fragment scope with its own extra module.
 */
package com.brabenex.view.twilio.di

import com.brabenex.di.NestedTwiceFragmentScope
import com.brabenex.view.twilio.incoming.TwilioIncomingFragment
import com.brabenex.view.twilio.incoming.di.TwilioIncomingModule
import com.brabenex.view.twilio.outgoing.TwilioOutgoingAcceptFragment
import com.brabenex.view.twilio.outgoing.di.TwilioOutgoingAccepModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TwilioRootInjectors {

    /**
     * The generated subcomponent installs TwilioIncomingModule, so that module's bindings are
     * available only when injecting TwilioIncomingFragment.
     */
    @NestedTwiceFragmentScope
    @ContributesAndroidInjector(modules = [TwilioIncomingModule::class])
    abstract fun incoming(): TwilioIncomingFragment

    /**
     * The outgoing-accept fragment gets its own subcomponent, with TwilioOutgoingAccepModule
     * installed in place of the incoming module.
     */
    @NestedTwiceFragmentScope
    @ContributesAndroidInjector(modules = [TwilioOutgoingAccepModule::class])
    abstract fun outgoing(): TwilioOutgoingAcceptFragment
}
