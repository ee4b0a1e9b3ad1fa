/*
 * Declares the dagger.android subcomponent for RecipeActivity and registers its factory in the
 * injector map under RecipeActivity's class.
 */
package com.brabenex.di.module;

import com.brabenex.view.recipe.activity.RecipeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilderModule_RecipieActivity.RecipeActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_RecipieActivity {
  private ActivityBuilderModule_RecipieActivity() {}

  /**
   * If two modules bound the same class key into this map, Dagger would reject the graph as a
   * duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(RecipeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecipeActivitySubcomponent.Factory factory);

  @Subcomponent
  public interface RecipeActivitySubcomponent extends AndroidInjector<RecipeActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RecipeActivity> {}
  }
}
