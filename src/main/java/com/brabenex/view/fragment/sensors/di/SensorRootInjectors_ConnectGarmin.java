/*
 * Declares how ConnectGarminFragment gets injected. The module names a subcomponent built with
 * ConnectGarminModule in NestedFragmentScope and puts that subcomponent's factory into a map keyed
 * by the fragment class, where dagger.android finds the injector for a fragment.
 */
package com.brabenex.view.fragment.sensors.di;

import com.brabenex.di.NestedFragmentScope;
import com.brabenex.view.fragment.sensors.garmin.connect.ConnectGarminFragment;
import com.brabenex.view.fragment.sensors.garmin.connect.di.ConnectGarminModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SensorRootInjectors_ConnectGarmin.ConnectGarminFragmentSubcomponent.class
)
public abstract class SensorRootInjectors_ConnectGarmin {
  private SensorRootInjectors_ConnectGarmin() {}

  @Binds
  @IntoMap
  @ClassKey(ConnectGarminFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectGarminFragmentSubcomponent.Factory builder);

  @NestedFragmentScope
  @Subcomponent(
      modules = ConnectGarminModule.class
  )
  public interface ConnectGarminFragmentSubcomponent extends AndroidInjector<ConnectGarminFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectGarminFragment> {}
  }
}
