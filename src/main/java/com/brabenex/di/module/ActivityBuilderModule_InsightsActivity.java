/*
 * The module named for insights registers NutritionInsightActivity: it declares a subcomponent
 * typed to that activity and binds its factory into the class-keyed injector map.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.NutritionInsightActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
    ActivityBuilderModule_InsightsActivity.NutritionInsightActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_InsightsActivity {
  private ActivityBuilderModule_InsightsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(NutritionInsightActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NutritionInsightActivitySubcomponent.Factory builder);

  /**
   * Each injection goes through this subcomponent's Factory, which creates an injector for the
   * given activity instance and then injects that instance.
   */
  @Subcomponent
  public interface NutritionInsightActivitySubcomponent extends
      AndroidInjector<NutritionInsightActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NutritionInsightActivity> {}
  }
}
