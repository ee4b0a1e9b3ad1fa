/*
 * Registers GarminScanningActivity in the activity injector map by declaring a subcomponent for it
 * and binding the subcomponent's factory under its class key.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.GarminScanningActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
    ActivityBuilderModule_GetGarminScanningActivity.GarminScanningActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_GetGarminScanningActivity {
  /**
   * Blocks construction; the abstract class exists only to hold binding declarations.
   */
  private ActivityBuilderModule_GetGarminScanningActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GarminScanningActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GarminScanningActivitySubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so everything it injects must come from the enclosing
   * component's graph.
   */
  @Subcomponent
  public interface GarminScanningActivitySubcomponent extends
      AndroidInjector<GarminScanningActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GarminScanningActivity> {}
  }
}
