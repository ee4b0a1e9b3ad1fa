/*
 * Registers AddressCardFragment for dagger.android injection by declaring its subcomponent and
 * placing that subcomponent's factory into the class-keyed map of injector factories.
 */
package com.brabenex.di.module;

import com.brabenex.view.fragment.address.AddressCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuilderModule_AddressCardFragment.AddressCardFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_AddressCardFragment {
  private FragmentBuilderModule_AddressCardFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddressCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddressCardFragmentSubcomponent.Factory factory);

  /**
   * Each injection builds this subcomponent for the given fragment and injects its members from
   * the bindings it can see.
   */
  @Subcomponent
  public interface AddressCardFragmentSubcomponent extends AndroidInjector<AddressCardFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddressCardFragment> {}
  }
}
