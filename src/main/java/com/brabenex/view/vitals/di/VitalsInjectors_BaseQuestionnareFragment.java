/*
 * Makes QuestionsBaseFragment injectable through dagger-android. Its subcomponent factory is bound
 * into the multibound map under QuestionsBaseFragment.class, and each injection creates a
 * QuestionsBaseFragmentSubcomponent that uses BaseQuestionnaireModule.
 */
package com.brabenex.view.vitals.di;

import com.brabenex.di.FragmentScope;
import com.brabenex.view.vitals.base.QuestionsBaseFragment;
import com.brabenex.view.vitals.base.di.BaseQuestionnaireModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VitalsInjectors_BaseQuestionnareFragment.QuestionsBaseFragmentSubcomponent.class
)
public abstract class VitalsInjectors_BaseQuestionnareFragment {
  private VitalsInjectors_BaseQuestionnareFragment() {}

  /**
   * Lookup goes by the fragment's runtime class, so a subclass of QuestionsBaseFragment is not
   * matched by this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(QuestionsBaseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuestionsBaseFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = BaseQuestionnaireModule.class)
  public interface QuestionsBaseFragmentSubcomponent
      extends AndroidInjector<QuestionsBaseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuestionsBaseFragment> {}
  }
}
