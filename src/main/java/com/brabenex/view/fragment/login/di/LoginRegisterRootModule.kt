/*
 * Binds LoginRegisterRootViewModel into the class-keyed ViewModel map, and through its include
 * brings in the fragment injectors, so child screens get subcomponents beneath this module's
 * component.
 */
package com.brabenex.view.fragment.login.di

import androidx.lifecycle.ViewModel
import com.brabenex.di.ViewModelKey
import com.brabenex.view.fragment.login.LoginRegisterRootViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [LoginRegisterRootInjectors::class])
abstract class LoginRegisterRootModule{

  @Binds
  @IntoMap
  @ViewModelKey(LoginRegisterRootViewModel::class)
  abstract fun viewModel(viewModel: LoginRegisterRootViewModel): ViewModel
}
