/*
 * Provides injection for SensorActivity from the sensor package: a child subcomponent is declared
 * here and its factory goes into the injector map by class.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.sensor.SensorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
    ActivityBuilderModule_GetSensorActivity.SensorActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_GetSensorActivity {
  private ActivityBuilderModule_GetSensorActivity() {}

  /**
   * If the component omits this module, the map has no SensorActivity key and injecting that
   * activity throws.
   */
  @Binds
  @IntoMap
  @ClassKey(SensorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SensorActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SensorActivitySubcomponent extends AndroidInjector<SensorActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SensorActivity> {}
  }
}
