/*
 * Dagger module that puts HealthInfoViewModel into the ViewModel map under its class key, so a
 * map-based factory can build it with its injected Metrics.
 */
package com.brabenex.view.fragment.progress.info.di

import androidx.lifecycle.ViewModel
import com.brabenex.di.ViewModelKey
import com.brabenex.view.fragment.progress.info.HealthInfoViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Suppress("unused")
@Module
abstract class HealthInfoModule {

    @Binds
    @IntoMap
    @ViewModelKey(HealthInfoViewModel::class)
    abstract fun healthInfoViewModel(viewModel: HealthInfoViewModel): ViewModel
}
