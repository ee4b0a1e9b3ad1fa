package com.brabenex.di.module;

import com.brabenex.di.FragmentScope;
import com.brabenex.view.fragment.sensors.SensorRootFragment;
import com.brabenex.view.fragment.sensors.di.SensorRootModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link Module} to bind the injector for {@link SensorRootFragment}
 */
@Module(subcomponents = FragmentBuilderModule_SensorRoot.SensorRootFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_SensorRoot {

    /**
     * The private constructor blocks subclassing. As an abstract module, Dagger reads only its
     * declarations and never creates an instance.
     */
    private FragmentBuilderModule_SensorRoot() {}

    /**
     * Binds the injector factory for {@link SensorRootFragment}
     */
    @Binds
    @IntoMap
    @ClassKey(SensorRootFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SensorRootFragmentSubcomponent.Factory factory);

    /**
     * Subcomponent that injects {@link SensorRootFragment}, annotated with @{@link FragmentScope}
     * and installing {@link SensorRootModule}
     */
    @FragmentScope
    @Subcomponent(modules = SensorRootModule.class)
    public interface SensorRootFragmentSubcomponent extends AndroidInjector<SensorRootFragment> {

        /**
         * Dagger implements this factory. The map entry above hands it out, and each injection of
         * a SensorRootFragment gets its own FragmentScope subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SensorRootFragment> {
        }
    }
}
