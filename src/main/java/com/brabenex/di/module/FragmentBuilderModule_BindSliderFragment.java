/*
 * Registers SensorHelpSliderFragment in the class-keyed injector map; injecting that fragment
 * retrieves the nested factory, which builds a subcomponent bound to the fragment and then injects
 * its members from the parent component.
 */
package com.brabenex.di.module;

import com.brabenex.view.fragment.SensorHelpSliderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link SensorHelpSliderFragment}
 */
@Module(subcomponents = FragmentBuilderModule_BindSliderFragment.SensorHelpSliderFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindSliderFragment {

    private FragmentBuilderModule_BindSliderFragment() {
    }

    /**
     * Two entries with the SensorHelpSliderFragment key in one component would clash as duplicate
     * map keys and fail compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(SensorHelpSliderFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SensorHelpSliderFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface SensorHelpSliderFragmentSubcomponent extends AndroidInjector<SensorHelpSliderFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SensorHelpSliderFragment> {
        }
    }
}
