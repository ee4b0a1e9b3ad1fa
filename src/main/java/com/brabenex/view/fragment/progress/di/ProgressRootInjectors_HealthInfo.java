/*
 * Puts HealthInfoFragment's injector factory into the dagger.android class-keyed map, backed by a
 * subcomponent that installs HealthInfoModule and is marked NestedFragmentScope. Injection of that
 * fragment looks up its class, gets this factory and builds a subcomponent to inject it.
 */
package com.brabenex.view.fragment.progress.di;

import com.brabenex.di.NestedFragmentScope;
import com.brabenex.view.fragment.progress.info.HealthInfoFragment;
import com.brabenex.view.fragment.progress.info.di.HealthInfoModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProgressRootInjectors_HealthInfo.HealthInfoFragmentSubcomponent.class)
public abstract class ProgressRootInjectors_HealthInfo {

    private ProgressRootInjectors_HealthInfo() {}

    /**
     * The map key is HealthInfoFragment's class, so each module contributing to this map needs a
     * distinct key.
     */
    @Binds
    @IntoMap
    @ClassKey(HealthInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            HealthInfoFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = HealthInfoModule.class)
    @NestedFragmentScope
    public interface HealthInfoFragmentSubcomponent
            extends AndroidInjector<HealthInfoFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HealthInfoFragment> {}
    }
}
