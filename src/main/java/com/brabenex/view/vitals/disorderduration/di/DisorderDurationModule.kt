/*
 * Registers DisorderDurationViewModel in Dagger's ViewModel map, keyed by its class, so code
 * injecting that map can build it.
 */
package com.brabenex.view.vitals.disorderduration.di

import androidx.lifecycle.ViewModel
import com.brabenex.di.ViewModelKey
import com.brabenex.view.vitals.disorderduration.DisorderDurationViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class DisorderDurationModule {

    @Binds
    @IntoMap
    @ViewModelKey(DisorderDurationViewModel::class)
    abstract fun disorderDurationViewModel(viewModel: DisorderDurationViewModel): ViewModel
}
