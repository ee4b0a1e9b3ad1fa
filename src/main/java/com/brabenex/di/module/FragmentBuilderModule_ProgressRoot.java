package com.brabenex.di.module;

import com.brabenex.di.FragmentScope;
import com.brabenex.view.fragment.progress.ProgressRootFragment;
import com.brabenex.view.fragment.progress.di.ProgressRootModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link Module} to bind the injector for {@link ProgressRootFragment}
 */
@Module(subcomponents = FragmentBuilderModule_ProgressRoot.ProgressRootFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ProgressRoot {

    /**
     * The private constructor blocks subclassing. As an abstract module, Dagger reads only its
     * declarations and never creates an instance.
     */
    private FragmentBuilderModule_ProgressRoot() {}

    /**
     * Binds the injector factory for {@link ProgressRootFragment}
     */
    @Binds
    @IntoMap
    @ClassKey(ProgressRootFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProgressRootFragmentSubcomponent.Factory factory);

    /**
     * Subcomponent that injects {@link ProgressRootFragment}, annotated with @{@link FragmentScope}
     * and installing {@link ProgressRootModule}
     */
    @FragmentScope
    @Subcomponent(modules = ProgressRootModule.class)
    public interface ProgressRootFragmentSubcomponent extends AndroidInjector<ProgressRootFragment> {

        /**
         * Dagger implements this factory. The map entry above hands it out, and each injection of
         * a ProgressRootFragment gets its own FragmentScope subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProgressRootFragment> {
        }
    }
}
