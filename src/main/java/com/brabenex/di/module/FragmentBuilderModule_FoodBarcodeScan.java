/*
 * Gives the installing component a way to inject FoodBarcodeScanFragment, through a class-keyed
 * map entry to its subcomponent's factory.
 */
package com.brabenex.di.module;

import com.brabenex.search.fragment.FoodBarcodeScanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link FoodBarcodeScanFragment}
 */
@Module(subcomponents = FragmentBuilderModule_FoodBarcodeScan.FoodBarcodeScanFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_FoodBarcodeScan {

    /**
     * Private; Dagger needs no instance of an abstract module.
     */
    private FragmentBuilderModule_FoodBarcodeScan() {
    }

    /**
     * Keyed on FoodBarcodeScanFragment's exact class, which is what a dispatching injector looks
     * up.
     */
    @Binds
    @IntoMap
    @ClassKey(FoodBarcodeScanFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FoodBarcodeScanFragmentSubcomponent.Factory factory);

    /**
     * No scope and no modules, so each injection gets a fresh subcomponent fed from the parent.
     */
    @Subcomponent
    public interface FoodBarcodeScanFragmentSubcomponent extends AndroidInjector<FoodBarcodeScanFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FoodBarcodeScanFragment> {
        }
    }
}
