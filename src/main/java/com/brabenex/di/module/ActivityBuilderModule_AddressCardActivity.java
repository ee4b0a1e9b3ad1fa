/*
 * Connects AddressCardActivity, from the addresscard package, to dagger-android by declaring its
 * subcomponent and binding its factory into the map of activity injectors.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.addresscard.AddressCardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
    ActivityBuilderModule_AddressCardActivity.AddressCardActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_AddressCardActivity {
  /**
   * The private constructor blocks instantiation; Dagger uses only the abstract binding below.
   */
  private ActivityBuilderModule_AddressCardActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddressCardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddressCardActivitySubcomponent.Factory builder);

  /**
   * No modules are listed, so injected fields resolve from the parent graph.
   */
  @Subcomponent
  public interface AddressCardActivitySubcomponent extends AndroidInjector<AddressCardActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressCardActivity> {}
  }
}
