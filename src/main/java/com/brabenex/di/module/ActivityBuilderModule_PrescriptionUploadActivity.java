/*
 * Makes PrescriptionUploadActivity injectable through dagger.android by declaring a subcomponent
 * for it and adding that subcomponent's factory to the map of injector factories keyed by class.
 */
package com.brabenex.di.module;

import com.brabenex.view.vitals.medicine.PrescriptionUploadActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ActivityBuilderModule_PrescriptionUploadActivity.PrescriptionUploadActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_PrescriptionUploadActivity {
  private ActivityBuilderModule_PrescriptionUploadActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PrescriptionUploadActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrescriptionUploadActivitySubcomponent.Factory factory);

  /**
   * Each injection creates a new instance of this subcomponent through Factory, and its only job
   * is to inject the activity's members.
   */
  @Subcomponent
  public interface PrescriptionUploadActivitySubcomponent
      extends AndroidInjector<PrescriptionUploadActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PrescriptionUploadActivity> {}
  }
}
