/*
 * Dagger module that generates a nested-scope subcomponent injector for the Garmin connect
 * fragment, whose bindings come from the Garmin connect module.
 */
package com.brabenex.view.fragment.sensors.di

import com.brabenex.di.NestedFragmentScope
import com.brabenex.view.fragment.sensors.garmin.connect.ConnectGarminFragment
import com.brabenex.view.fragment.sensors.garmin.connect.di.ConnectGarminModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SensorRootInjectors {

    @NestedFragmentScope
    @ContributesAndroidInjector(
        modules = [
            ConnectGarminModule::class
        ]
    )
    abstract fun connectGarmin(): ConnectGarminFragment
}
