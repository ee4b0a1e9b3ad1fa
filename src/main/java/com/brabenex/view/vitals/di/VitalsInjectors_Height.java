/*
 * Registers HeightFragment with dagger-android by binding the HeightFragmentSubcomponent factory
 * under HeightFragment.class, with HeightModule supplying the subcomponent's bindings.
 */
package com.brabenex.view.vitals.di;

import com.brabenex.di.FragmentScope;
import com.brabenex.view.vitals.height.HeightFragment;
import com.brabenex.view.vitals.height.di.HeightModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VitalsInjectors_Height.HeightFragmentSubcomponent.class
)
public abstract class VitalsInjectors_Height {
  private VitalsInjectors_Height() {}

  @Binds
  @IntoMap
  @ClassKey(HeightFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HeightFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = HeightModule.class)
  public interface HeightFragmentSubcomponent extends AndroidInjector<HeightFragment> {
    /**
     * The inherited create method takes the HeightFragment itself and binds it into the new
     * subcomponent, so HeightModule can depend on that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HeightFragment> {}
  }
}
