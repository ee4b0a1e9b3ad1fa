/*
 * Registers SlidingTutorialsActivity with dagger.android: the declared subcomponent's factory goes
 * into the multibound map under that activity's class, so injecting an instance of it builds the
 * subcomponent and fills its fields.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.SlidingTutorialsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ActivityBuilderModule_PrecisionTutorialsActivity.SlidingTutorialsActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_PrecisionTutorialsActivity {
  /**
   * The module holds only abstract bindings and is never instantiated, so the constructor is
   * private.
   */
  private ActivityBuilderModule_PrecisionTutorialsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SlidingTutorialsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SlidingTutorialsActivitySubcomponent.Factory factory);

  @Subcomponent
  public interface SlidingTutorialsActivitySubcomponent
      extends AndroidInjector<SlidingTutorialsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SlidingTutorialsActivity> {}
  }
}
