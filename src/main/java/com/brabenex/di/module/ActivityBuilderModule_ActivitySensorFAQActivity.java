/*
 * Supplies the injector factory for SensorFAQActivity: a subcomponent typed to that activity,
 * registered in the map that the dispatching injector reads by class.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.SensorFAQActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
    ActivityBuilderModule_ActivitySensorFAQActivity.SensorFAQActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_ActivitySensorFAQActivity {
  private ActivityBuilderModule_ActivitySensorFAQActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SensorFAQActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SensorFAQActivitySubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so it adds no bindings of its own and draws only on what
   * its parent component provides.
   */
  @Subcomponent
  public interface SensorFAQActivitySubcomponent extends AndroidInjector<SensorFAQActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SensorFAQActivity> {}
  }
}
