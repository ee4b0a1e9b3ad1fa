/*
 * Adds ViewAllRecipeActivity to dagger.android injection: the activity gets its own subcomponent,
 * whose factory is bound into the injector map under the activity's class, so injecting an
 * instance finds and runs that subcomponent.
 */
package com.brabenex.di.module;

import com.brabenex.view.recipe.activity.ViewAllRecipeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ActivityBuilderModule_ViewAllRecipeActivity.ViewAllRecipeActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_ViewAllRecipeActivity {
  private ActivityBuilderModule_ViewAllRecipeActivity() {}

  /**
   * Binding through the interface means no provider code is written, because Dagger uses the
   * subcomponent factory it implements.
   */
  @Binds
  @IntoMap
  @ClassKey(ViewAllRecipeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ViewAllRecipeActivitySubcomponent.Factory factory);

  @Subcomponent
  public interface ViewAllRecipeActivitySubcomponent
      extends AndroidInjector<ViewAllRecipeActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ViewAllRecipeActivity> {}
  }
}
