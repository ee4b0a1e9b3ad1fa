/*
 * Makes LogMuscleActivity injectable through dagger-android by declaring its subcomponent here and
 * adding the subcomponent's factory to the injector map.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.LogMuscleActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
    ActivityBuilderModule_LogMuscleActivity.LogMuscleActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_LogMuscleActivity {
  private ActivityBuilderModule_LogMuscleActivity() {}

  /**
   * The map key is LogMuscleActivity.class; another module binding the same key in one component
   * would make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(LogMuscleActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LogMuscleActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LogMuscleActivitySubcomponent extends AndroidInjector<LogMuscleActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LogMuscleActivity> {}
  }
}
