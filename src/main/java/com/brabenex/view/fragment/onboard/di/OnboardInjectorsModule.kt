/*
 * Has Dagger generate an injector for ActivateServiceFragment, scoped with
 * NestedTwiceFragmentScope and given ActivateModule's bindings, so the fragment can receive
 * ActivateServiceViewModel.
 */
package com.brabenex.view.fragment.onboard.di

import com.brabenex.di.NestedTwiceFragmentScope
import com.brabenex.view.fragment.onboard.activate.ActivateServiceFragment
import com.brabenex.view.fragment.onboard.activate.di.ActivateModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OnboardInjectorsModule {

    @NestedTwiceFragmentScope
    @ContributesAndroidInjector(modules = [ActivateModule::class])
    abstract fun activate(): ActivateServiceFragment
}
