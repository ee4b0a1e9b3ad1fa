/*
 * Registers NutritionRatingActivity with dagger-android: the module attaches a child subcomponent
 * and files its factory in the injector map so the activity can be injected at runtime.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.NutritionRatingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
    ActivityBuilderModule_Activity.NutritionRatingActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_Activity {
  private ActivityBuilderModule_Activity() {}

  /**
   * The key is the activity's exact class; repeating this key elsewhere in one component makes the
   * graph build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(NutritionRatingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NutritionRatingActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface NutritionRatingActivitySubcomponent extends
      AndroidInjector<NutritionRatingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NutritionRatingActivity> {}
  }
}
