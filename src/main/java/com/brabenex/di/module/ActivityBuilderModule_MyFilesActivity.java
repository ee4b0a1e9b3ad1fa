/*
 * Despite the module's name, the activity registered is FilesReportActivity: the module declares
 * its subcomponent and binds that factory into the injector map by class.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.FilesReportActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
    ActivityBuilderModule_MyFilesActivity.FilesReportActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_MyFilesActivity {
  private ActivityBuilderModule_MyFilesActivity() {}

  /**
   * Separate from the FilesBaseActivity entry, because each activity class needs its own key.
   */
  @Binds
  @IntoMap
  @ClassKey(FilesReportActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FilesReportActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FilesReportActivitySubcomponent extends AndroidInjector<FilesReportActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilesReportActivity> {}
  }
}
