/*
 * Adds DiabetesHealthFragment's injector factory to the class-keyed map that dagger.android
 * consults, backed by a subcomponent that installs DiabetesHealthModule under NestedFragmentScope.
 * When that fragment requests injection, its class selects this factory, which builds a
 * subcomponent to fill the fragment's members.
 */
package com.brabenex.view.fragment.progress.di;

import com.brabenex.di.NestedFragmentScope;
import com.brabenex.view.fragment.progress.health.DiabetesHealthFragment;
import com.brabenex.view.fragment.progress.health.di.DiabetesHealthModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = ProgressRootInjectors_DiabetesHealth.DiabetesHealthFragmentSubcomponent.class)
public abstract class ProgressRootInjectors_DiabetesHealth {

    private ProgressRootInjectors_DiabetesHealth() {}

    @Binds
    @IntoMap
    @ClassKey(DiabetesHealthFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DiabetesHealthFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = DiabetesHealthModule.class)
    @NestedFragmentScope
    public interface DiabetesHealthFragmentSubcomponent
            extends AndroidInjector<DiabetesHealthFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DiabetesHealthFragment> {}
    }
}
