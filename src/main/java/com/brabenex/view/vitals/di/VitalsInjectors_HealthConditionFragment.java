/*
 * Lets dagger-android inject HealthConditionFragment. The factory of
 * HealthConditionFragmentSubcomponent is placed in the injector map under
 * HealthConditionFragment.class, and the subcomponent draws its bindings from
 * HealthConditionModule.
 */
package com.brabenex.view.vitals.di;

import com.brabenex.di.FragmentScope;
import com.brabenex.view.vitals.healthcondition.HealthConditionFragment;
import com.brabenex.view.vitals.healthcondition.di.HealthConditionModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VitalsInjectors_HealthConditionFragment.HealthConditionFragmentSubcomponent.class
)
public abstract class VitalsInjectors_HealthConditionFragment {
  private VitalsInjectors_HealthConditionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HealthConditionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HealthConditionFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = HealthConditionModule.class)
  public interface HealthConditionFragmentSubcomponent
      extends AndroidInjector<HealthConditionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HealthConditionFragment> {}
  }
}
