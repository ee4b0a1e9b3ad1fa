/*
 * Makes SuspendedFragment injectable through dagger.android. The key SuspendedFragment.class in
 * the injector-factory map points at the nested subcomponent factory, so injecting a
 * SuspendedFragment resolves that factory and builds a subcomponent for the instance.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.suspended.fragment.SuspendedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link SuspendedFragment}
 */
@Module(subcomponents = FragmentBuilderModule_SuspendFragment.SuspendedFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_SuspendFragment {

    private FragmentBuilderModule_SuspendFragment() {
    }

    /**
     * The binding adds no code of its own; it exposes the factory under the map's value type
     * AndroidInjector.Factory<?>.
     */
    @Binds
    @IntoMap
    @ClassKey(SuspendedFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SuspendedFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface SuspendedFragmentSubcomponent extends AndroidInjector<SuspendedFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SuspendedFragment> {
        }
    }

}
