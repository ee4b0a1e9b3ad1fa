/*
 * Binds HealthConditionViewModel into Dagger's multibound map of ViewModel under its own class
 * key, so a map injected with these bindings can supply it by class.
 */
package com.brabenex.view.vitals.healthcondition.di

import androidx.lifecycle.ViewModel

import com.brabenex.di.ViewModelKey
import com.brabenex.view.vitals.healthcondition.HealthConditionViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class HealthConditionModule {

    @Binds
    @IntoMap
    @ViewModelKey(HealthConditionViewModel::class)
    abstract fun healthConditionViewModel(viewModel: HealthConditionViewModel): ViewModel
}
