/*
 * Registers MedicateActivity for injection: this module declares the activity's subcomponent and
 * files the subcomponent factory in the map keyed by activity class.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.MedicateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
    ActivityBuilderModule_MedicateActivity.MedicateActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_MedicateActivity {
  private ActivityBuilderModule_MedicateActivity() {}

  /**
   * Exposed as a wildcard factory so it fits the map shared with every other activity's entry.
   */
  @Binds
  @IntoMap
  @ClassKey(MedicateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MedicateActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MedicateActivitySubcomponent extends AndroidInjector<MedicateActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MedicateActivity> {}
  }
}
