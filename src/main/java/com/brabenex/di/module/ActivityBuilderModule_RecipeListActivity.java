/*
 * Adds RecipeListActivity to dagger.android injection: the module puts its subcomponent factory
 * into the injector map under the activity's class key.
 */
package com.brabenex.di.module;

import com.brabenex.view.recipe.activity.RecipeListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilderModule_RecipeListActivity.RecipeListActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_RecipeListActivity {
  private ActivityBuilderModule_RecipeListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RecipeListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecipeListActivitySubcomponent.Factory factory);

  @Subcomponent
  public interface RecipeListActivitySubcomponent extends AndroidInjector<RecipeListActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RecipeListActivity> {}
  }
}
