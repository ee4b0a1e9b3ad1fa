/*
 * Dagger module that binds SignUpViewModel into the multibound ViewModel map, keyed by its class
 * through ViewModelKey.
 */
package com.brabenex.view.fragment.login.signup.di

import androidx.lifecycle.ViewModel
import com.brabenex.di.ViewModelKey
import com.brabenex.view.fragment.login.signup.SignUpViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SignUpModule {

    @ViewModelKey(SignUpViewModel::class)
    @Binds
    @IntoMap
    abstract fun signUpViewModel(viewModel: SignUpViewModel): ViewModel
}
