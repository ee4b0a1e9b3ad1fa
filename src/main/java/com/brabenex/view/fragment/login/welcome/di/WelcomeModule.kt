/*
 * Registers WelcomeViewModel in Dagger's multibound ViewModel map, keyed by its class, so a
 * map-based factory can create it on request.
 */
package com.brabenex.view.fragment.login.welcome.di

import androidx.lifecycle.ViewModel

import com.brabenex.di.ViewModelKey
import com.brabenex.view.fragment.login.welcome.WelcomeViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class WelcomeModule {
    @ViewModelKey(WelcomeViewModel::class)
    @Binds
    @IntoMap
    abstract fun welcomeViewModel(viewModel: WelcomeViewModel): ViewModel
}
