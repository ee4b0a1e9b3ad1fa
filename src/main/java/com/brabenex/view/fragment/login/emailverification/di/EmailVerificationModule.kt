/*
 * Contributes EmailVerificationViewModel to the class-keyed ViewModel map, so the email
 * verification fragment's subcomponent can supply it through a map-backed factory.
 */
package com.brabenex.view.fragment.login.emailverification.di

import androidx.lifecycle.ViewModel
import com.brabenex.di.ViewModelKey
import com.brabenex.view.fragment.login.emailverification.EmailVerificationViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class EmailVerificationModule{

  @Binds
  @IntoMap
  @ViewModelKey(EmailVerificationViewModel::class)
  abstract fun emailVerificationViewModel(emailVerificationViewModel: EmailVerificationViewModel): ViewModel
}
