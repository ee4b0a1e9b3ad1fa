/*
 * Adds ActivateServiceViewModel to Dagger's multibound map of ViewModel bindings, keyed by its
 * class through ViewModelKey; the abstract method needs no body.
 */
package com.brabenex.view.fragment.onboard.activate.di

import androidx.lifecycle.ViewModel

import com.brabenex.di.ViewModelKey
import com.brabenex.view.fragment.onboard.activate.ActivateServiceViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ActivateModule {

    @Binds
    @IntoMap
    @ViewModelKey(ActivateServiceViewModel::class)
    abstract fun viewModel(viewModel: ActivateServiceViewModel): ViewModel
}
