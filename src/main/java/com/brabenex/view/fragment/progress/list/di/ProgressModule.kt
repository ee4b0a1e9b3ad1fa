/*
 * Adds ProgressViewModel to Dagger's multibound map of ViewModels under its class key, so a
 * factory reading that map can create it.
 */
package com.brabenex.view.fragment.progress.list.di

import androidx.lifecycle.ViewModel

import com.brabenex.di.ViewModelKey
import com.brabenex.view.fragment.progress.list.ProgressViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ProgressModule {

    @Binds
    @IntoMap
    @ViewModelKey(ProgressViewModel::class)
    abstract fun progressViewModel(viewModel: ProgressViewModel): ViewModel
}
