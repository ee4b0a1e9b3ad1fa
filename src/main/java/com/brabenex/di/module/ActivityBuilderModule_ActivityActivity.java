/*
 * Lets UserActivities receive injection through a dedicated subcomponent, which this module
 * declares as a child of any component that includes it.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.UserActivities;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
    ActivityBuilderModule_ActivityActivity.UserActivitiesSubcomponent.class
)
public abstract class ActivityBuilderModule_ActivityActivity {
  private ActivityBuilderModule_ActivityActivity() {}

  /**
   * Adds the subcomponent factory to the class-keyed injector map; lookup uses the runtime class,
   * so subclasses need their own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(UserActivities.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserActivitiesSubcomponent.Factory builder);

  @Subcomponent
  public interface UserActivitiesSubcomponent extends AndroidInjector<UserActivities> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserActivities> {}
  }
}
