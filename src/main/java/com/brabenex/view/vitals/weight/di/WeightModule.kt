/*
 * Registers WeightViewModel in Dagger's multibound ViewModel map, keyed by its class, so a
 * map-based factory can look it up.
 */
package com.brabenex.view.vitals.weight.di

import androidx.lifecycle.ViewModel
import com.brabenex.di.ViewModelKey
import com.brabenex.view.vitals.weight.WeightViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class WeightModule {

    @Binds
    @IntoMap
    @ViewModelKey(WeightViewModel::class)
    abstract fun weightViewModel(viewModel: WeightViewModel): ViewModel
}
