/*
 * Registers FaqPagerViewModel and HowToSyncViewModel in Dagger's multibound ViewModel map, keyed
 * by class, so a factory that reads that map can build either one from its class.
 */
package com.brabenex.view.fragment.sensors.garmin.faq.page.di

import androidx.lifecycle.ViewModel

import com.brabenex.di.ViewModelKey
import com.brabenex.view.fragment.sensors.garmin.faq.page.FaqPagerViewModel
import com.brabenex.view.fragment.sensors.garmin.faq.page.HowToSyncViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class GarminFaqPageModule {

    @Binds
    @IntoMap
    @ViewModelKey(FaqPagerViewModel::class)
    abstract fun faqPageViewModel(viewModel: FaqPagerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HowToSyncViewModel::class)
    abstract fun trackerViewModel(viewModel: HowToSyncViewModel): ViewModel
}
