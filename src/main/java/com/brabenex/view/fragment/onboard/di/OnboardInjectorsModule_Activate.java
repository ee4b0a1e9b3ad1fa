/*
 * Registers a Dagger subcomponent that injects ActivateServiceFragment, keyed by that fragment's
 * class in the map dagger.android searches to find an injector factory for an instance. The
 * subcomponent installs ActivateModule under NestedTwiceFragmentScope, so scoped bindings are
 * shared within one subcomponent instance.
 */
package com.brabenex.view.fragment.onboard.di;

import com.brabenex.di.NestedTwiceFragmentScope;
import com.brabenex.view.fragment.onboard.activate.ActivateServiceFragment;
import com.brabenex.view.fragment.onboard.activate.di.ActivateModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = OnboardInjectorsModule_Activate.ActivateServiceFragmentSubcomponent.class)
public abstract class OnboardInjectorsModule_Activate {
    private OnboardInjectorsModule_Activate() {}

    @Binds
    @IntoMap
    @ClassKey(ActivateServiceFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivateServiceFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = ActivateModule.class)
    @NestedTwiceFragmentScope
    public interface ActivateServiceFragmentSubcomponent
            extends AndroidInjector<ActivateServiceFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivateServiceFragment> {}
    }
}
