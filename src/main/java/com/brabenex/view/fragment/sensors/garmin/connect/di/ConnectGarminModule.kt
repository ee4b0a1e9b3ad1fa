/*
 * Registers ConnectGarminViewModel in Dagger's multibound map of ViewModel types under its own
 * class key, so the view model can be looked up there by class.
 */
package com.brabenex.view.fragment.sensors.garmin.connect.di

import androidx.lifecycle.ViewModel
import com.brabenex.di.ViewModelKey
import com.brabenex.view.fragment.sensors.garmin.connect.ConnectGarminViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ConnectGarminModule {

    @Binds
    @IntoMap
    @ViewModelKey(ConnectGarminViewModel::class)
    abstract fun sensorViewModel(viewModel: ConnectGarminViewModel): ViewModel

}
