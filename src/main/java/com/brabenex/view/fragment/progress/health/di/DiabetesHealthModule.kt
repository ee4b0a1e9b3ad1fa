/*
 * Registers DiabetesHealthViewModel in Dagger's map of ViewModel types, keyed by its class, so it
 * can be looked up by class.
 */
package com.brabenex.view.fragment.progress.health.di

import androidx.lifecycle.ViewModel

import com.brabenex.di.ViewModelKey
import com.brabenex.view.fragment.progress.health.DiabetesHealthViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Suppress("UNUSED")
@Module
abstract class DiabetesHealthModule {

    @Binds
    @IntoMap
    @ViewModelKey(DiabetesHealthViewModel::class)
    abstract fun diabetesHealthViewModel(diabetesHealthViewModel: DiabetesHealthViewModel): ViewModel
}
