/*
 * Registers SensorFAQSliderFragment with the class-keyed injector map; the nested factory builds a
 * subcomponent around a fragment instance, and that subcomponent injects the fragment's members
 * from parent bindings.
 */
package com.brabenex.di.module;

import com.brabenex.view.fragment.SensorFAQSliderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link SensorFAQSliderFragment}
 */
@Module(subcomponents = FragmentBuilderModule_BindfaqFragment.SensorFAQSliderFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindfaqFragment {

    private FragmentBuilderModule_BindfaqFragment() {
    }

    /**
     * Only the exact class SensorFAQSliderFragment matches this key; a subclass finds no injector
     * here.
     */
    @Binds
    @IntoMap
    @ClassKey(SensorFAQSliderFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SensorFAQSliderFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface SensorFAQSliderFragmentSubcomponent extends AndroidInjector<SensorFAQSliderFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SensorFAQSliderFragment> {
        }
    }
}
