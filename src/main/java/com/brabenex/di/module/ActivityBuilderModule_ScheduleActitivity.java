/*
 * Makes SchedulingActivity injectable through dagger.android: the module names a subcomponent for
 * the activity and binds that subcomponent's factory into the injector map keyed by
 * SchedulingActivity's class.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.scheduling.SchedulingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilderModule_ScheduleActitivity.SchedulingActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_ScheduleActitivity {
  private ActivityBuilderModule_ScheduleActitivity() {}

  @Binds
  @IntoMap
  @ClassKey(SchedulingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SchedulingActivitySubcomponent.Factory factory);

  @Subcomponent
  public interface SchedulingActivitySubcomponent extends AndroidInjector<SchedulingActivity> {
    /**
     * Dagger implements this factory, and its create method takes the activity instance and
     * returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SchedulingActivity> {}
  }
}
