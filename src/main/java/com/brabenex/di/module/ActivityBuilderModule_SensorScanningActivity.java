/*
 * Gives SensorScanningActivity a dagger.android injector: a subcomponent is declared for the
 * activity and its factory is added to the injector map keyed by the activity's class.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.SensorScanningActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ActivityBuilderModule_SensorScanningActivity.SensorScanningActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_SensorScanningActivity {
  private ActivityBuilderModule_SensorScanningActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SensorScanningActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SensorScanningActivitySubcomponent.Factory factory);

  /**
   * Its members-injection method fills the activity's fields from the bindings this subcomponent
   * can see.
   */
  @Subcomponent
  public interface SensorScanningActivitySubcomponent extends AndroidInjector<SensorScanningActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SensorScanningActivity> {}
  }
}
