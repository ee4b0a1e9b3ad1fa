/*
 * Registers a dagger.android injector for WelcomeFragment. The module binds the subcomponent's
 * factory into the injector map keyed by WelcomeFragment.class; injecting a WelcomeFragment uses
 * it to create a subcomponent with bindings from WelcomeModule.
 */
package com.brabenex.view.fragment.login.di;

import com.brabenex.di.NestedFragmentScope;
import com.brabenex.view.fragment.login.welcome.WelcomeFragment;
import com.brabenex.view.fragment.login.welcome.di.WelcomeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginRegisterRootInjectors_Welcome.WelcomeFragmentSubcomponent.class)
public abstract class LoginRegisterRootInjectors_Welcome {

  /**
   * Never instantiated; Dagger reads the binding declarations only.
   */
  private LoginRegisterRootInjectors_Welcome() {
  }

  /**
   * The WelcomeFragment.class key must be unique, or Dagger fails to build the map.
   */
  @Binds
  @IntoMap
  @ClassKey(WelcomeFragment.class)
  @SuppressWarnings("unused")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomeFragmentSubcomponent.Factory builder);

  /**
   * Each subcomponent holds its own NestedFragmentScope instances, so each injected
   * WelcomeFragment gets its own.
   */
  @NestedFragmentScope
  @Subcomponent(modules = WelcomeModule.class)
  public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeFragment> {
    }
  }
}
