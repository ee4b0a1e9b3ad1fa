/*
 * Dagger module whose abstract methods, through ContributesAndroidInjector, each generate an
 * injector subcomponent so that the returned fragment type can be member-injected, with the module
 * named in the annotation installed in that subcomponent. Four fragments get FragmentScope and the
 * two Twilio call fragments get NestedTwiceFragmentScope, so scoped bindings in each listed module
 * must carry the matching scope annotation.
 */
package com.brabenex.view.main.di

import com.brabenex.di.FragmentScope
import com.brabenex.di.NestedTwiceFragmentScope
import com.brabenex.view.fragment.login.LoginRegisterRootFragment
import com.brabenex.view.fragment.login.di.LoginRegisterRootModule
import com.brabenex.view.fragment.onboard.OnboardRootFragment
import com.brabenex.view.fragment.onboard.di.OnboardRootModule
import com.brabenex.view.fragment.splash.SplashFragment
import com.brabenex.view.fragment.splash.di.SplashModule
import com.brabenex.view.twilio.TwilioRootFragment
import com.brabenex.view.twilio.di.TwilioRootModule
import com.brabenex.view.twilio.incoming.TwilioIncomingFragment
import com.brabenex.view.twilio.incoming.di.TwilioIncomingModule
import com.brabenex.view.twilio.outgoing.TwilioOutgoingAcceptFragment
import com.brabenex.view.twilio.outgoing.di.TwilioOutgoingAccepModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainActivityInjectors {

    @FragmentScope
    @ContributesAndroidInjector(modules = [SplashModule::class])
    abstract fun splash(): SplashFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [LoginRegisterRootModule::class])
    abstract fun loginRegisterRoot(): LoginRegisterRootFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [OnboardRootModule::class])
    abstract fun onboardRoot(): OnboardRootFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [TwilioRootModule::class])
    abstract fun twilioRoot(): TwilioRootFragment

    /**
     * These two use NestedTwiceFragmentScope rather than FragmentScope, so their modules' scoped
     * bindings must use that annotation to be accepted by these subcomponents.
     */
    @NestedTwiceFragmentScope
    @ContributesAndroidInjector(modules = [TwilioIncomingModule::class])
    abstract fun incoming(): TwilioIncomingFragment

    @NestedTwiceFragmentScope
    @ContributesAndroidInjector(modules = [TwilioOutgoingAccepModule::class])
    abstract fun outgoing(): TwilioOutgoingAcceptFragment
}
