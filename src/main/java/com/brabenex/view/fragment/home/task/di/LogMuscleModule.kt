/*
 * Dagger module that puts LogMuscleViewModel into the ViewModel multibinding map under its class
 * key, so a map-based factory can create it.
 */
package com.brabenex.view.fragment.home.task.di

import androidx.lifecycle.ViewModel
import com.brabenex.di.ViewModelKey
import com.brabenex.view.fragment.activity.LogMuscleViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class LogMuscleModule {
    @ViewModelKey(LogMuscleViewModel::class)
    @Binds
    @IntoMap
    abstract fun taskViewModel(viewModel: LogMuscleViewModel): ViewModel
}
