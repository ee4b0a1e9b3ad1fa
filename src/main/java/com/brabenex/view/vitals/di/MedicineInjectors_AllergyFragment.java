/*
 * Registers how AllergyFragment gets injected. The module declares AllergyFragmentSubcomponent and
 * binds its Factory into a map keyed by AllergyFragment.class, where dagger-android finds it by
 * the fragment's class.
 */
package com.brabenex.view.vitals.di;

import com.brabenex.di.FragmentScope;
import com.brabenex.view.vitals.medicine.allergy.AllergyFragment;
import com.brabenex.view.vitals.medicine.allergy.di.AllergyModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MedicineInjectors_AllergyFragment.AllergyFragmentSubcomponent.class
)
public abstract class MedicineInjectors_AllergyFragment {
  private MedicineInjectors_AllergyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AllergyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AllergyFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = AllergyModule.class)
  public interface AllergyFragmentSubcomponent extends AndroidInjector<AllergyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllergyFragment> {}
  }
}
