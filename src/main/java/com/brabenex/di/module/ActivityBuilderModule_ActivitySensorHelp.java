/*
 * Makes SensorHelpActivity injectable: the module owns a child subcomponent for it and places that
 * subcomponent's factory into the class-keyed injector map.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.SensorHelpActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
    ActivityBuilderModule_ActivitySensorHelp.SensorHelpActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_ActivitySensorHelp {
  private ActivityBuilderModule_ActivitySensorHelp() {}

  /**
   * Without this entry, injecting SensorHelpActivity would find no factory under its class and
   * fail at runtime with an exception.
   */
  @Binds
  @IntoMap
  @ClassKey(SensorHelpActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SensorHelpActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SensorHelpActivitySubcomponent extends AndroidInjector<SensorHelpActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SensorHelpActivity> {}
  }
}
