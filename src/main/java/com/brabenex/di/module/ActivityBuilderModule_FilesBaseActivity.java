/*
 * Registers FilesBaseActivity for dagger-android injection through a child subcomponent and a map
 * entry keyed by that class.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.FilesBaseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
    ActivityBuilderModule_FilesBaseActivity.FilesBaseActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_FilesBaseActivity {
  private ActivityBuilderModule_FilesBaseActivity() {}

  /**
   * Only instances whose runtime class is exactly FilesBaseActivity use this entry; a subclass is
   * looked up under its own key.
   */
  @Binds
  @IntoMap
  @ClassKey(FilesBaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FilesBaseActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FilesBaseActivitySubcomponent extends AndroidInjector<FilesBaseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilesBaseActivity> {}
  }
}
