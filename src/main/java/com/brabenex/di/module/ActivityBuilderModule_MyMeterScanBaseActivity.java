/*
 * Lets dagger.android inject MeterScanBaseActivity: the module declares a subcomponent for the
 * activity and adds that subcomponent's factory to the injector map keyed by the activity class.
 */
package com.brabenex.di.module;

import com.brabenex.meter.taidoc.MeterScanBaseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ActivityBuilderModule_MyMeterScanBaseActivity.MeterScanBaseActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_MyMeterScanBaseActivity {
  private ActivityBuilderModule_MyMeterScanBaseActivity() {}

  /**
   * The lookup matches the exact runtime class of the instance being injected, so a subclass is
   * not found under this key.
   */
  @Binds
  @IntoMap
  @ClassKey(MeterScanBaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MeterScanBaseActivitySubcomponent.Factory factory);

  @Subcomponent
  public interface MeterScanBaseActivitySubcomponent
      extends AndroidInjector<MeterScanBaseActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MeterScanBaseActivity> {}
  }
}
