/*
 * Binds the injector for FitBitSuccessSheet: its class keys a map entry whose value is the factory
 * of the subcomponent below.
 */
package com.brabenex.di.module;

import com.brabenex.view.subfragments.FitBitSuccessSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link FitBitSuccessSheet}
 */
@Module(subcomponents = FragmentBuilderModule_FitbitSuccessFragment.FitBitSuccessSheetSubcomponent.class)
public abstract class FragmentBuilderModule_FitbitSuccessFragment {

    /**
     * Only Dagger reads this module; the constructor stays private.
     */
    private FragmentBuilderModule_FitbitSuccessFragment() {
    }

    /**
     * Widened from the subcomponent factory to the wildcard type the injector map expects.
     */
    @Binds
    @IntoMap
    @ClassKey(FitBitSuccessSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FitBitSuccessSheetSubcomponent.Factory factory);

    @Subcomponent
    public interface FitBitSuccessSheetSubcomponent extends AndroidInjector<FitBitSuccessSheet> {

        /**
         * Generated by Dagger; it makes one subcomponent per injected sheet.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FitBitSuccessSheet> {
        }
    }
}
