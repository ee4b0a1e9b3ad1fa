/*
 * Contributes ProgressFragment's injector factory to the dagger.android class-keyed map, backed by
 * a subcomponent that installs ProgressModule under NestedFragmentScope. A ProgressFragment
 * requesting injection is matched by class to this factory, which creates the subcomponent that
 * fills its fields.
 */
package com.brabenex.view.fragment.progress.di;

import com.brabenex.di.NestedFragmentScope;
import com.brabenex.view.fragment.progress.list.ProgressFragment;
import com.brabenex.view.fragment.progress.list.di.ProgressModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProgressRootInjectors_Progress.ProgressFragmentSubcomponent.class)
public abstract class ProgressRootInjectors_Progress {

    private ProgressRootInjectors_Progress() {}

    /**
     * This abstract method exists only for the binding, since the private constructor blocks
     * instantiation.
     */
    @Binds
    @IntoMap
    @ClassKey(ProgressFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ProgressFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = ProgressModule.class)
    @NestedFragmentScope
    public interface ProgressFragmentSubcomponent
            extends AndroidInjector<ProgressFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProgressFragment> {}
    }
}
