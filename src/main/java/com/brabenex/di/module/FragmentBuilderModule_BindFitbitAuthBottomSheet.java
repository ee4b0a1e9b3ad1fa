/*
 * Registers FitbitAuthBottomSheet with the class-keyed injector map; the nested factory turns a
 * sheet instance into a subcomponent, which then injects the sheet's members from bindings
 * inherited from its parent component.
 */
package com.brabenex.di.module;

import com.brabenex.view.subfragments.FitbitAuthBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link FitbitAuthBottomSheet}
 */
@Module(subcomponents = FragmentBuilderModule_BindFitbitAuthBottomSheet.FitbitAuthBottomSheetSubcomponent.class)
public abstract class FragmentBuilderModule_BindFitbitAuthBottomSheet {

    private FragmentBuilderModule_BindFitbitAuthBottomSheet() {
    }

    @Binds
    @IntoMap
    @ClassKey(FitbitAuthBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FitbitAuthBottomSheetSubcomponent.Factory factory);

    /**
     * With no modules of its own, this subcomponent can satisfy only what its parent provides plus
     * the bound sheet; a missing binding fails the build.
     */
    @Subcomponent
    public interface FitbitAuthBottomSheetSubcomponent extends AndroidInjector<FitbitAuthBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FitbitAuthBottomSheet> {
        }
    }
}
