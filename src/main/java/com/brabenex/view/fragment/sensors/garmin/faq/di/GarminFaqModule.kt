/*
 * Dagger module that puts GarminFaqViewModel into the multibound ViewModel map, keyed by its
 * class.
 */
package com.brabenex.view.fragment.sensors.garmin.faq.di

import androidx.lifecycle.ViewModel

import com.brabenex.di.ViewModelKey
import com.brabenex.view.fragment.sensors.garmin.faq.GarminFaqViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class GarminFaqModule {

    /**
     * Dagger reads only this signature and never calls the method.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GarminFaqViewModel::class)
    abstract fun mySensorsViewModel(viewModel: GarminFaqViewModel): ViewModel

}
