/*
 * Adds AllergyViewModel to the multibound ViewModel map under its own class key, so it can be
 * created by that key.
 */
package com.brabenex.view.vitals.medicine.allergy.di

import androidx.lifecycle.ViewModel
import com.brabenex.di.ViewModelKey
import com.brabenex.view.vitals.medicine.allergy.AllergyViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AllergyModule {
    @Binds
    @IntoMap
    @ViewModelKey(AllergyViewModel::class)
    abstract fun weightViewModel(viewModel: AllergyViewModel): ViewModel
}
