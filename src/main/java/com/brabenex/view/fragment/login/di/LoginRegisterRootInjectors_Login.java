/*
 * Registers a dagger.android injector for LoginFragment. The module adds the subcomponent's
 * factory to the injector map keyed by LoginFragment.class, and injecting a LoginFragment creates
 * that subcomponent with bindings from LoginModule.
 */
package com.brabenex.view.fragment.login.di;

import com.brabenex.di.NestedFragmentScope;
import com.brabenex.view.fragment.login.login.LoginFragment;
import com.brabenex.view.fragment.login.login.di.LoginModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginRegisterRootInjectors_Login.LoginFragmentSubcomponent.class)
public abstract class LoginRegisterRootInjectors_Login {

  /**
   * Not meant to be created; Dagger reads the bindings only.
   */
  private LoginRegisterRootInjectors_Login() {
  }

  /**
   * The map key must not repeat for the same fragment class anywhere in the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  @SuppressWarnings("unused")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings are created once per subcomponent, so each injected LoginFragment gets its
   * own.
   */
  @NestedFragmentScope
  @Subcomponent(modules = LoginModule.class)
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {
    }
  }
}
