/*
 * Registers UploadGreetingViewModel with Dagger so that it can be obtained as a ViewModel.
 */
package com.brabenex.view.fragment.home.uploadgreet.di

import androidx.lifecycle.ViewModel

import com.brabenex.di.ViewModelKey
import com.brabenex.view.fragment.home.uploadgreet.UploadGreetingViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class UploadGreetingModule {
    /**
     * Adds an entry to a multibound ViewModel map keyed by UploadGreetingViewModel's class, backed
     * by its injected constructor.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UploadGreetingViewModel::class)
    abstract fun registrationViewModel(viewModel: UploadGreetingViewModel): ViewModel
}
