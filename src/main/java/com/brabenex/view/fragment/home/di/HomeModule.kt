/*
 * Adds HomeViewModel to the ViewModel map under its class key. It also pulls in HomeInjectors, so
 * installing this one module also registers the nested fragment injectors.
 */
package com.brabenex.view.fragment.home.di

import androidx.lifecycle.ViewModel

import com.brabenex.di.ViewModelKey
import com.brabenex.view.fragment.home.HomeViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        HomeInjectors::class
    ]
)
internal abstract class HomeModule {
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun homeViewModel(viewModel: HomeViewModel): ViewModel
}
