/*
 * Lets the installing component inject a FaqPagerFragment by mapping that class to the factory of
 * its own subcomponent.
 */
package com.brabenex.di.module;

import com.brabenex.view.fragment.sensors.garmin.faq.page.FaqPagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link FaqPagerFragment}
 */
@Module(subcomponents = FragmentBuilderModule_FaqPage.FaqPagerFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_FaqPage {

    /**
     * Blocks subclassing and instantiation; Dagger only reads the module.
     */
    private FragmentBuilderModule_FaqPage() {
    }

    /**
     * Binds the generated factory into the injector map under the fragment's class key.
     */
    @Binds
    @IntoMap
    @ClassKey(FaqPagerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FaqPagerFragmentSubcomponent.Factory factory);

    /**
     * No modules are listed, so every binding comes from the parent component.
     */
    @Subcomponent
    public interface FaqPagerFragmentSubcomponent extends AndroidInjector<FaqPagerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FaqPagerFragment> {
        }
    }
}
