/*
 * Registers a dagger.android injector for SignUpFragment. The subcomponent's factory is bound into
 * the injector map under SignUpFragment.class, so injecting that fragment creates a subcomponent
 * that draws its bindings from SignUpModule.
 */
package com.brabenex.view.fragment.login.di;

import com.brabenex.di.NestedFragmentScope;
import com.brabenex.view.fragment.login.signup.SignUpFragment;
import com.brabenex.view.fragment.login.signup.di.SignUpModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginRegisterRootInjectors_Signup.SignUpFragmentSubcomponent.class)
public abstract class LoginRegisterRootInjectors_Signup {

  /**
   * Private so the module cannot be instantiated; only its abstract binding is used.
   */
  private LoginRegisterRootInjectors_Signup() {
  }

  /**
   * SignUpFragment.class may be a key only once in the injector map.
   */
  @Binds
  @IntoMap
  @ClassKey(SignUpFragment.class)
  @SuppressWarnings("unused")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignUpFragmentSubcomponent.Factory builder);

  /**
   * NestedFragmentScope bindings here are created once per subcomponent, so instances are not
   * shared across fragments.
   */
  @NestedFragmentScope
  @Subcomponent(modules = SignUpModule.class)
  public interface SignUpFragmentSubcomponent extends AndroidInjector<SignUpFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpFragment> {
    }
  }
}
