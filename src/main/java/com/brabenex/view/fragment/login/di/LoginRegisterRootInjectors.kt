/*
 * Declares one Dagger-Android subcomponent per login and registration screen fragment. Each
 * subcomponent is scoped to nested fragments and installs only that screen's own module, so each
 * fragment is member-injected with its ViewModel binding alongside everything from the enclosing
 * component.
 */
package com.brabenex.view.fragment.login.di

import com.brabenex.di.NestedFragmentScope
import com.brabenex.view.fragment.login.createprospect.CreateProspectFragment
import com.brabenex.view.fragment.login.createprospect.di.CreateProspectModule
import com.brabenex.view.fragment.login.emailverification.EmailVerificationFragment
import com.brabenex.view.fragment.login.emailverification.di.EmailVerificationModule
import com.brabenex.view.fragment.login.login.LoginFragment
import com.brabenex.view.fragment.login.login.di.LoginModule
import com.brabenex.view.fragment.login.securitycodeverification.CodeVerificationFragment
import com.brabenex.view.fragment.login.securitycodeverification.di.CodeVerificationModule
import com.brabenex.view.fragment.login.signup.SignUpFragment
import com.brabenex.view.fragment.login.signup.di.SignUpModule
import com.brabenex.view.fragment.login.welcome.WelcomeFragment
import com.brabenex.view.fragment.login.welcome.di.WelcomeModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoginRegisterRootInjectors {

  /**
   * All six injectors share this scope; a binding marked with it gets one instance per fragment
   * subcomponent, not one for the whole login flow.
   */
  @NestedFragmentScope
  @ContributesAndroidInjector(modules = [WelcomeModule::class])
  abstract fun welcome(): WelcomeFragment

  @NestedFragmentScope
  @ContributesAndroidInjector(modules = [LoginModule::class])
  abstract fun login(): LoginFragment

  @NestedFragmentScope
  @ContributesAndroidInjector(modules = [SignUpModule::class])
  abstract fun signup(): SignUpFragment

  @NestedFragmentScope
  @ContributesAndroidInjector(modules = [EmailVerificationModule::class])
  abstract fun emailVerification(): EmailVerificationFragment

  /**
   * CreateProspectModule adds its entry to the ViewModel map inherited from the parent component,
   * and Dagger rejects a map key that is already bound there.
   */
  @NestedFragmentScope
  @ContributesAndroidInjector(modules = [CreateProspectModule::class])
  abstract fun createProspect(): CreateProspectFragment

  @NestedFragmentScope
  @ContributesAndroidInjector(modules = [CodeVerificationModule::class])
  abstract fun codeVerification(): CodeVerificationFragment
}
