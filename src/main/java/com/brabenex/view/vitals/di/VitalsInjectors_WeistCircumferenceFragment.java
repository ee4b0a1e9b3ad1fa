/*
 * Makes WeistCircumferenceFragment injectable through dagger-android.
 * WeistCircumferenceFragmentSubcomponent's factory goes into the injector map under
 * WeistCircumferenceFragment.class.
 */
package com.brabenex.view.vitals.di;

import com.brabenex.di.FragmentScope;
import com.brabenex.view.vitals.weistcircumference.WeistCircumferenceFragment;
import com.brabenex.view.vitals.weistcircumference.di.WeistFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VitalsInjectors_WeistCircumferenceFragment.WeistCircumferenceFragmentSubcomponent.class
)
public abstract class VitalsInjectors_WeistCircumferenceFragment {
  private VitalsInjectors_WeistCircumferenceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WeistCircumferenceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WeistCircumferenceFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = WeistFragmentModule.class)
  public interface WeistCircumferenceFragmentSubcomponent
      extends AndroidInjector<WeistCircumferenceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WeistCircumferenceFragment> {}
  }
}
