/*
 * Registers NutritionStreakDetailActivity with dagger.android: the module declares the activity's
 * subcomponent and binds that subcomponent's factory into the injector map under the activity's
 * class key.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.NutritionStreakDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ActivityBuilderModule_StreakDetailActivity.NutritionStreakDetailActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_StreakDetailActivity {
  private ActivityBuilderModule_StreakDetailActivity() {}

  /**
   * The key is NutritionStreakDetailActivity, and it must match the class of the injected instance
   * exactly for the lookup to succeed.
   */
  @Binds
  @IntoMap
  @ClassKey(NutritionStreakDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NutritionStreakDetailActivitySubcomponent.Factory factory);

  @Subcomponent
  public interface NutritionStreakDetailActivitySubcomponent
      extends AndroidInjector<NutritionStreakDetailActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NutritionStreakDetailActivity> {}
  }
}
