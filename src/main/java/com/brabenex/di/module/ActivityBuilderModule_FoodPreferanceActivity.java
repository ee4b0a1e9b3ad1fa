/*
 * Although named for food preferences, the module registers PreferanceQuestionnaireActivity: it
 * declares that activity's subcomponent and binds the subcomponent factory into the injector map
 * keyed by activity class.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.PreferanceQuestionnaireActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
    ActivityBuilderModule_FoodPreferanceActivity.PreferanceQuestionnaireActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_FoodPreferanceActivity {
  private ActivityBuilderModule_FoodPreferanceActivity() {}

  /**
   * The dispatching injector reaches this binding when the questionnaire activity asks to be
   * injected; removing it leaves that activity without a factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PreferanceQuestionnaireActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreferanceQuestionnaireActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PreferanceQuestionnaireActivitySubcomponent extends
      AndroidInjector<PreferanceQuestionnaireActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreferanceQuestionnaireActivity> {}
  }
}
