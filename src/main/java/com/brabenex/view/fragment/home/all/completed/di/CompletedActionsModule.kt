/*
 * Registers CompletedViewModel in Dagger's ViewModel multibinding map, keyed by its class, so a
 * map-based factory can supply it.
 */
package com.brabenex.view.fragment.home.all.completed.di

import androidx.lifecycle.ViewModel

import com.brabenex.di.ViewModelKey
import com.brabenex.view.fragment.home.all.completed.CompletedViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CompletedActionsModule {

    @Binds
    @IntoMap
    @ViewModelKey(CompletedViewModel::class)
    abstract fun completedViewModel(viewModel: CompletedViewModel): ViewModel
}
