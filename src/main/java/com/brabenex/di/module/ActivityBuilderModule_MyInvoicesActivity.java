/*
 * Registers MyInvoicesActivity for dagger-android injection by declaring a child subcomponent and
 * placing its factory in the class-keyed map of activity injectors.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.MyInvoicesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
    ActivityBuilderModule_MyInvoicesActivity.MyInvoicesActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_MyInvoicesActivity {
  private ActivityBuilderModule_MyInvoicesActivity() {}

  /**
   * The enclosing component must include this module; otherwise the map holds no
   * MyInvoicesActivity key and injecting that activity throws at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(MyInvoicesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyInvoicesActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MyInvoicesActivitySubcomponent extends AndroidInjector<MyInvoicesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyInvoicesActivity> {}
  }
}
