/*
 * Registers SplashViewModel with Dagger into a map of ViewModels keyed by its class, so whatever
 * injects that map can look it up by class.
 */
package com.brabenex.view.fragment.splash.di

import androidx.lifecycle.ViewModel
import com.brabenex.di.ViewModelKey
import com.brabenex.view.fragment.splash.SplashViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SplashModule {

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun splashViewModel(viewModel: SplashViewModel): ViewModel


}
