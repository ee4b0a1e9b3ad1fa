/*
 * Registers ReviewFoodsActivity with dagger.android: a subcomponent is declared for it, and its
 * factory is bound into the class-keyed injector map.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.ReviewFoodsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilderModule_ReviewFoodsActivity.ReviewFoodsActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_ReviewFoodsActivity {
  private ActivityBuilderModule_ReviewFoodsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ReviewFoodsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReviewFoodsActivitySubcomponent.Factory factory);

  /**
   * A subcomponent inherits its parent's bindings, so the activity's fields can draw on them even
   * though this module lists none.
   */
  @Subcomponent
  public interface ReviewFoodsActivitySubcomponent extends AndroidInjector<ReviewFoodsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReviewFoodsActivity> {}
  }
}
