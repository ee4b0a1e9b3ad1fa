/*
 * Registers WeightFragment with dagger-android. WeightFragmentSubcomponent's factory is bound
 * under WeightFragment.class, and WeightModule provides its bindings.
 */
package com.brabenex.view.vitals.di;

import com.brabenex.di.FragmentScope;
import com.brabenex.view.vitals.weight.WeightFragment;
import com.brabenex.view.vitals.weight.di.WeightModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VitalsInjectors_Weight.WeightFragmentSubcomponent.class
)
public abstract class VitalsInjectors_Weight {
  private VitalsInjectors_Weight() {}

  @Binds
  @IntoMap
  @ClassKey(WeightFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WeightFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = WeightModule.class)
  public interface WeightFragmentSubcomponent extends AndroidInjector<WeightFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WeightFragment> {}
  }
}
