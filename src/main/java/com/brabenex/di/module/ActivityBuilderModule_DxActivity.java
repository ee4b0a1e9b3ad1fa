/*
 * Makes DXTwinStoreActivity, from the dx view package, injectable by declaring a dedicated
 * subcomponent and binding its factory into the activity injector map.
 */
package com.brabenex.di.module;

import com.brabenex.view.dx.DXTwinStoreActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
    ActivityBuilderModule_DxActivity.DXTwinStoreActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_DxActivity {
  private ActivityBuilderModule_DxActivity() {}

  /**
   * The class key must name DXTwinStoreActivity exactly, matching the instance class the
   * dispatching injector looks up.
   */
  @Binds
  @IntoMap
  @ClassKey(DXTwinStoreActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DXTwinStoreActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DXTwinStoreActivitySubcomponent extends AndroidInjector<DXTwinStoreActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DXTwinStoreActivity> {}
  }
}
