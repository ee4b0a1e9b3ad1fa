/*
 * Maps HowToSyncPagerFragment's class to the factory of a subcomponent that injects it, for the
 * component that installs this module.
 */
package com.brabenex.di.module;

import com.brabenex.view.fragment.sensors.garmin.faq.page.HowToSyncPagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link HowToSyncPagerFragment}
 */
@Module(subcomponents = FragmentBuilderModule_HowToSync.HowToSyncPagerFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_HowToSync {

    /**
     * Never called; Dagger reads the abstract module without creating it.
     */
    private FragmentBuilderModule_HowToSync() {
    }

    /**
     * The key is the exact class, so injecting a subclass would not match this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(HowToSyncPagerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HowToSyncPagerFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface HowToSyncPagerFragmentSubcomponent extends AndroidInjector<HowToSyncPagerFragment> {

        /**
         * Each create call yields a new unscoped subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HowToSyncPagerFragment> {
        }
    }
}
