/*
 * Registers SearchConditionViewModel in Dagger's ViewModel map under its class key, so a factory
 * that reads that map can build it on request.
 */
package com.brabenex.view.vitals.searchconditions.di

import androidx.lifecycle.ViewModel

import com.brabenex.di.ViewModelKey
import com.brabenex.view.vitals.searchconditions.SearchConditionViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SearchConditionsModule {

    @ViewModelKey(SearchConditionViewModel::class)
    @Binds
    @IntoMap
    abstract fun searchConditionViewModel(viewModel: SearchConditionViewModel): ViewModel
}
