/*
 * Registers the sensor root view model in the Dagger view model map under its class key and pulls
 * in the fragment injectors.
 */
package com.brabenex.view.fragment.sensors.di

import androidx.lifecycle.ViewModel

import com.brabenex.di.ViewModelKey
import com.brabenex.view.fragment.sensors.SensorRootViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [SensorRootInjectors::class])
abstract class SensorRootModule {

    @Binds
    @IntoMap
    @ViewModelKey(SensorRootViewModel::class)
    abstract fun sensorRootViewModel(viewModel: SensorRootViewModel): ViewModel
}
