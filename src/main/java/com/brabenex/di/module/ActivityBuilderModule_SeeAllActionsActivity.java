/*
 * Gives dagger.android an injector for SeeAllActionsActivity by declaring the activity's
 * subcomponent and mapping its factory under the activity class.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.SeeAllActionsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ActivityBuilderModule_SeeAllActionsActivity.SeeAllActionsActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_SeeAllActionsActivity {
  private ActivityBuilderModule_SeeAllActionsActivity() {}

  /**
   * Without this map entry, injecting the activity fails at runtime because no factory is found
   * for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(SeeAllActionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SeeAllActionsActivitySubcomponent.Factory factory);

  @Subcomponent
  public interface SeeAllActionsActivitySubcomponent extends AndroidInjector<SeeAllActionsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SeeAllActionsActivity> {}
  }
}
