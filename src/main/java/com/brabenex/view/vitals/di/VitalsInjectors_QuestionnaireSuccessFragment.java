/*
 * Binds the subcomponent factory for QuestionnaireSuccessFragment into the dagger-android injector
 * map under QuestionnaireSuccessFragment.class. Each injection of that fragment builds a
 * QuestionnaireSuccessFragmentSubcomponent backed by QuestionnaireSuccessModule.
 */
package com.brabenex.view.vitals.di;

import com.brabenex.di.FragmentScope;
import com.brabenex.view.vitals.questionarresuccess.QuestionnaireSuccessFragment;
import com.brabenex.view.vitals.questionarresuccess.di.QuestionnaireSuccessModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VitalsInjectors_QuestionnaireSuccessFragment.QuestionnaireSuccessFragmentSubcomponent.class
)
public abstract class VitalsInjectors_QuestionnaireSuccessFragment {
  private VitalsInjectors_QuestionnaireSuccessFragment() {}

  /**
   * MedicineInjectors_QuestionnaireSuccessFragment binds the same class key, so the two modules
   * cannot share one component, because Dagger rejects duplicate map keys.
   */
  @Binds
  @IntoMap
  @ClassKey(QuestionnaireSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuestionnaireSuccessFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = QuestionnaireSuccessModule.class)
  public interface QuestionnaireSuccessFragmentSubcomponent
      extends AndroidInjector<QuestionnaireSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuestionnaireSuccessFragment> {}
  }
}
