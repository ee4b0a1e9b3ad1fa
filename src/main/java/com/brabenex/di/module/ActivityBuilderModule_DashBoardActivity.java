/*
 * Gives DashBoardActivity its own injector: the module declares a subcomponent for it and
 * contributes that subcomponent's factory to the class-keyed injector map.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.DashBoardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
    ActivityBuilderModule_DashBoardActivity.DashBoardActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_DashBoardActivity {
  private ActivityBuilderModule_DashBoardActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DashBoardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DashBoardActivitySubcomponent.Factory builder);

  /**
   * Extends AndroidInjector for the activity, so its inject method fills that activity's fields.
   */
  @Subcomponent
  public interface DashBoardActivitySubcomponent extends AndroidInjector<DashBoardActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DashBoardActivity> {}
  }
}
