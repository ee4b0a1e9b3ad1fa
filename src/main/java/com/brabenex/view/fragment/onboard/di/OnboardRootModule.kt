/*
 * Binds OnboardRootViewModel into the multibound ViewModel map and includes
 * OnboardInjectorsModule, so any component installing this module also gets the activate
 * fragment's injector.
 */
package com.brabenex.view.fragment.onboard.di

import androidx.lifecycle.ViewModel

import com.brabenex.di.ViewModelKey
import com.brabenex.view.fragment.onboard.OnboardRootViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [OnboardInjectorsModule::class])
abstract class OnboardRootModule {

    @Binds
    @IntoMap
    @ViewModelKey(OnboardRootViewModel::class)
    abstract fun viewModel(viewModel: OnboardRootViewModel): ViewModel
}
