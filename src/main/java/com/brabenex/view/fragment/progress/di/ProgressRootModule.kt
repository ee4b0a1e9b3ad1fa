/*
 * Registers ProgressRootViewModel in the ViewModel map under its ViewModelKey and includes the
 * fragment injectors, so any component installing this module gets both.
 */
package com.brabenex.view.fragment.progress.di

import androidx.lifecycle.ViewModel
import com.brabenex.di.ViewModelKey
import com.brabenex.view.fragment.progress.ProgressRootViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ProgressRootInjectors::class])
abstract class ProgressRootModule {

    @Binds
    @IntoMap
    @ViewModelKey(ProgressRootViewModel::class)
    abstract fun progressRootViewModel(viewModel: ProgressRootViewModel): ViewModel

}
