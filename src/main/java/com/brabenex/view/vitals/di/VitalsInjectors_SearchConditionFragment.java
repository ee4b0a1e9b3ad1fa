/*
 * Hooks SearchConditionFragment into dagger-android. SearchConditionFragmentSubcomponent's factory
 * is bound under SearchConditionFragment.class, and the subcomponent is built with
 * SearchConditionsModule on each injection.
 */
package com.brabenex.view.vitals.di;

import com.brabenex.di.FragmentScope;
import com.brabenex.view.vitals.searchconditions.SearchConditionFragment;
import com.brabenex.view.vitals.searchconditions.di.SearchConditionsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VitalsInjectors_SearchConditionFragment.SearchConditionFragmentSubcomponent.class
)
public abstract class VitalsInjectors_SearchConditionFragment {
  /**
   * The private constructor blocks subclasses outside this class; Dagger reads the abstract
   * declarations and never creates the module.
   */
  private VitalsInjectors_SearchConditionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchConditionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchConditionFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = SearchConditionsModule.class)
  public interface SearchConditionFragmentSubcomponent
      extends AndroidInjector<SearchConditionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchConditionFragment> {}
  }
}
