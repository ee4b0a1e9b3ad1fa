/*
 * Links MeterActivity, from the meter package, to dagger-android by declaring a subcomponent for
 * it and binding its factory into the injector map.
 */
package com.brabenex.di.module;

import com.brabenex.meter.taidoc.MeterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
    ActivityBuilderModule_MeterActivity.MeterActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_MeterActivity {
  private ActivityBuilderModule_MeterActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MeterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MeterActivitySubcomponent.Factory builder);

  /**
   * Its nested Factory is what the map entry holds.
   */
  @Subcomponent
  public interface MeterActivitySubcomponent extends AndroidInjector<MeterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MeterActivity> {}
  }
}
