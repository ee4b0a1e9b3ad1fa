/*
 * Registers a dagger.android injector for CodeVerificationFragment. The module declares a
 * subcomponent and binds that subcomponent's factory into a map keyed by the fragment class.
 * Injecting a CodeVerificationFragment looks up this factory, creates a subcomponent for that
 * fragment and fills the fragment's fields from CodeVerificationModule.
 */
package com.brabenex.view.fragment.login.di;

import com.brabenex.di.NestedFragmentScope;
import com.brabenex.view.fragment.login.securitycodeverification.CodeVerificationFragment;
import com.brabenex.view.fragment.login.securitycodeverification.di.CodeVerificationModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginRegisterRootInjectors_CodeVerification.CodeVerificationFragmentSubcomponent.class)
public abstract class LoginRegisterRootInjectors_CodeVerification {

  /**
   * Private because Dagger only reads the module's annotations and abstract bindings; it is never
   * instantiated.
   */
  private LoginRegisterRootInjectors_CodeVerification() {
  }

  /**
   * The ClassKey must be unique in the injector map; a second binding for the same fragment class
   * is a Dagger build error.
   */
  @Binds
  @IntoMap
  @ClassKey(CodeVerificationFragment.class)
  @SuppressWarnings("unused")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CodeVerificationFragmentSubcomponent.Factory builder);

  /**
   * NestedFragmentScope bindings live once per subcomponent, so each injected fragment gets its
   * own set.
   */
  @NestedFragmentScope
  @Subcomponent(modules = CodeVerificationModule.class)
  public interface CodeVerificationFragmentSubcomponent extends AndroidInjector<CodeVerificationFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CodeVerificationFragment> {
    }
  }
}
