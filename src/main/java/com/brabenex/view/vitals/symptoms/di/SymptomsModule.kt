/*
 * Registers SymptomsViewModel in Dagger's map of ViewModel bindings, keyed by its class through
 * ViewModelKey.
 */
package com.brabenex.view.vitals.symptoms.di

import androidx.lifecycle.ViewModel
import com.brabenex.di.ViewModelKey
import com.brabenex.view.vitals.symptoms.SymptomsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SymptomsModule {
    @Binds
    @IntoMap
    @ViewModelKey(SymptomsViewModel::class)
    abstract fun weightViewModel(viewModel: SymptomsViewModel): ViewModel
}
