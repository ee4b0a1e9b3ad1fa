/*
 * Registers a dagger.android injector for EmailVerificationFragment. The subcomponent declared
 * below is bound into the injector map under the fragment's class. Injecting an
 * EmailVerificationFragment fetches that factory, builds a subcomponent for the fragment and
 * supplies its fields from EmailVerificationModule.
 */
package com.brabenex.view.fragment.login.di;

import com.brabenex.di.NestedFragmentScope;
import com.brabenex.view.fragment.login.emailverification.EmailVerificationFragment;
import com.brabenex.view.fragment.login.emailverification.di.EmailVerificationModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginRegisterRootInjectors_EmailVerification.EmailVerificationFragmentSubcomponent.class)
public abstract class LoginRegisterRootInjectors_EmailVerification {

  /**
   * Blocks instantiation; the module contributes only its declared binding.
   */
  private LoginRegisterRootInjectors_EmailVerification() {
  }

  /**
   * Entry keyed by EmailVerificationFragment.class; a duplicate key for the same class is rejected
   * when Dagger builds the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(EmailVerificationFragment.class)
  @SuppressWarnings("unused")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmailVerificationFragmentSubcomponent.Factory builder);

  /**
   * NestedFragmentScope instances are created once per subcomponent, so they are kept per fragment
   * injection, not shared between fragments.
   */
  @NestedFragmentScope
  @Subcomponent(modules = EmailVerificationModule.class)
  public interface EmailVerificationFragmentSubcomponent extends AndroidInjector<EmailVerificationFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailVerificationFragment> {
    }
  }
}
