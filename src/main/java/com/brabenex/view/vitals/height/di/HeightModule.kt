/*
 * Puts HeightViewModel into Dagger's ViewModel map under its class key, so a map-based factory can
 * build it.
 */
package com.brabenex.view.vitals.height.di

import androidx.lifecycle.ViewModel
import com.brabenex.di.ViewModelKey
import com.brabenex.view.vitals.height.HeightViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class HeightModule {
    @Binds
    @IntoMap
    @ViewModelKey(HeightViewModel::class)
    abstract fun weightViewModel(viewModel: HeightViewModel): ViewModel
}
