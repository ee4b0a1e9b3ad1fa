/*
 * Wires DisorderDurationFragment into dagger-android. The module declares
 * DisorderDurationFragmentSubcomponent and adds its Factory to the injector map under
 * DisorderDurationFragment.class, so that fragment's injection runs through
 * DisorderDurationModule.
 */
package com.brabenex.view.vitals.di;

import com.brabenex.di.FragmentScope;
import com.brabenex.view.vitals.disorderduration.DisorderDurationFragment;
import com.brabenex.view.vitals.disorderduration.di.DisorderDurationModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VitalsInjectors_DisorderDurationFragment.DisorderDurationFragmentSubcomponent.class
)
public abstract class VitalsInjectors_DisorderDurationFragment {
  private VitalsInjectors_DisorderDurationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DisorderDurationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DisorderDurationFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings from DisorderDurationModule live as long as one subcomponent instance, and a
   * new instance is built for each injection.
   */
  @FragmentScope
  @Subcomponent(modules = DisorderDurationModule.class)
  public interface DisorderDurationFragmentSubcomponent
      extends AndroidInjector<DisorderDurationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DisorderDurationFragment> {}
  }
}
