/*
 * Registers LoginViewModel in a Dagger multibound map of ViewModels keyed by its class, so a
 * factory reading that map can hand it out wherever a ViewModel is requested.
 */
package com.brabenex.view.fragment.login.login.di

import androidx.lifecycle.ViewModel

import com.brabenex.di.ViewModelKey
import com.brabenex.view.fragment.login.login.LoginViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class LoginModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun loginViewModel(viewModel: LoginViewModel): ViewModel
}
