/*
 * Lets the installing component inject a HomeFragment through a class-keyed factory in the
 * injector map.
 */
package com.brabenex.di.module;

import com.brabenex.view.fragment.home.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link HomeFragment}
 */
@Module(subcomponents = FragmentBuilderModule_Home.HomeFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_Home {

    /**
     * Private constructor; the module only declares bindings.
     */
    private FragmentBuilderModule_Home() {
    }

    /**
     * Binds the generated subcomponent factory as the map value for HomeFragment's class.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory factory);

    /**
     * It has no modules of its own, so it resolves every dependency from the parent.
     */
    @Subcomponent
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeFragment> {
        }
    }
}
