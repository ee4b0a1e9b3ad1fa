/*
 * Contributes the code-verification ViewModel to the app's Dagger graph.
 */
package com.brabenex.view.fragment.login.securitycodeverification.di

import androidx.lifecycle.ViewModel
import com.brabenex.di.ViewModelKey
import com.brabenex.view.fragment.login.securitycodeverification.CodeVerificationViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CodeVerificationModule {

    /**
     * Registers CodeVerificationViewModel in the ViewModel map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CodeVerificationViewModel::class)
    abstract fun codeVerificationViewModel(codeVerificationViewModel: CodeVerificationViewModel): ViewModel
}
