/*
 * Makes SuspendedActivity injectable through dagger.android by declaring a subcomponent for it and
 * placing its factory into the class-keyed injector map.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.suspended.SuspendedActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilderModule_SuspendedActivity.SuspendedActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_SuspendedActivity {
  private ActivityBuilderModule_SuspendedActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SuspendedActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SuspendedActivitySubcomponent.Factory factory);

  /**
   * Dagger supplies the implementation, and this interface only fixes the activity type that the
   * injector accepts.
   */
  @Subcomponent
  public interface SuspendedActivitySubcomponent extends AndroidInjector<SuspendedActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SuspendedActivity> {}
  }
}
