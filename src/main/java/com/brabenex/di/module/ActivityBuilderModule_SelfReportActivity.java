/*
 * Wires SelfReportActivity into dagger.android injection: the module declares the activity's
 * subcomponent and binds its factory into the class-keyed map of injector factories.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.SelfReportActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilderModule_SelfReportActivity.SelfReportActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_SelfReportActivity {
  /**
   * The module is never instantiated because it carries only an abstract binding.
   */
  private ActivityBuilderModule_SelfReportActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SelfReportActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelfReportActivitySubcomponent.Factory factory);

  @Subcomponent
  public interface SelfReportActivitySubcomponent extends AndroidInjector<SelfReportActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SelfReportActivity> {}
  }
}
