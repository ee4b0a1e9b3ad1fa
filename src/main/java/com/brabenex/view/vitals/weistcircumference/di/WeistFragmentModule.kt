/*
 * Binds WeistCircumferenceViewModel into the Dagger map of ViewModels under its own class key, so
 * it can be looked up and built through its @Inject constructor.
 */
package com.brabenex.view.vitals.weistcircumference.di

import androidx.lifecycle.ViewModel
import com.brabenex.di.ViewModelKey
import com.brabenex.view.vitals.weistcircumference.WeistCircumferenceViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class WeistFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(WeistCircumferenceViewModel::class)
    abstract fun weistCircumferenceViewModel(viewModel: WeistCircumferenceViewModel): ViewModel
}
