/*
 * Registers SymptomsFragment for dagger-android injection by putting the
 * SymptomsFragmentSubcomponent factory into the injector map keyed by SymptomsFragment.class.
 */
package com.brabenex.view.vitals.di;

import com.brabenex.di.FragmentScope;
import com.brabenex.view.vitals.symptoms.SymptomsFragment;
import com.brabenex.view.vitals.symptoms.di.SymptomsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VitalsInjectors_SymptomsFragment.SymptomsFragmentSubcomponent.class
)
public abstract class VitalsInjectors_SymptomsFragment {
  private VitalsInjectors_SymptomsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SymptomsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SymptomsFragmentSubcomponent.Factory builder);

  /**
   * Through AndroidInjector, the subcomponent's inject method fills the SymptomsFragment's
   * injected members from SymptomsModule.
   */
  @FragmentScope
  @Subcomponent(modules = SymptomsModule.class)
  public interface SymptomsFragmentSubcomponent extends AndroidInjector<SymptomsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SymptomsFragment> {}
  }
}
