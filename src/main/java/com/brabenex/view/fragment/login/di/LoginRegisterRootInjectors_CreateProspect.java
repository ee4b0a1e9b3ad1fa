/*
 * Registers a dagger.android injector for CreateProspectFragment. A subcomponent is declared here
 * and its factory goes into the injector map under the fragment's class. When a
 * CreateProspectFragment is injected, that entry creates a subcomponent whose bindings come from
 * CreateProspectModule.
 */
package com.brabenex.view.fragment.login.di;

import com.brabenex.di.NestedFragmentScope;
import com.brabenex.view.fragment.login.createprospect.CreateProspectFragment;
import com.brabenex.view.fragment.login.createprospect.di.CreateProspectModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginRegisterRootInjectors_CreateProspect.CreateProspectFragmentSubcomponent.class)
public abstract class LoginRegisterRootInjectors_CreateProspect {

  /**
   * Never instantiated; Dagger uses only the abstract binding and annotations.
   */
  private LoginRegisterRootInjectors_CreateProspect() {
  }

  /**
   * Maps CreateProspectFragment.class to the subcomponent factory; the key has to be unique across
   * the map.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateProspectFragment.class)
  @SuppressWarnings("unused")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateProspectFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings here exist once for each subcomponent, so each fragment injection gets its own
   * instances.
   */
  @NestedFragmentScope
  @Subcomponent(modules = CreateProspectModule.class)
  public interface CreateProspectFragmentSubcomponent extends AndroidInjector<CreateProspectFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateProspectFragment> {
    }
  }
}
