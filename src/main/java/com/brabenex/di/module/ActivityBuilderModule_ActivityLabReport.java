/*
 * Wires LabReportActivity into dagger-android injection by declaring its subcomponent and binding
 * that subcomponent's factory into the activity injector map.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.LabReportActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
    ActivityBuilderModule_ActivityLabReport.LabReportActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_ActivityLabReport {
  /**
   * Never instantiated; the module carries only abstract bindings.
   */
  private ActivityBuilderModule_ActivityLabReport() {}

  @Binds
  @IntoMap
  @ClassKey(LabReportActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LabReportActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LabReportActivitySubcomponent extends AndroidInjector<LabReportActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LabReportActivity> {}
  }
}
