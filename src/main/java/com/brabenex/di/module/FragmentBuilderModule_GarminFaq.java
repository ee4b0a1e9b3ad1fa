/*
 * Registers how a GarminFaqBottomSheet is injected: a map entry from its class to a factory for a
 * subcomponent that injects it.
 */
package com.brabenex.di.module;

import com.brabenex.view.fragment.sensors.garmin.faq.GarminFaqBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link GarminFaqBottomSheet}
 */
@Module(subcomponents = FragmentBuilderModule_GarminFaq.GarminFaqBottomSheetSubcomponent.class)
public abstract class FragmentBuilderModule_GarminFaq {

    /**
     * Not instantiable; Dagger uses only the declarations.
     */
    private FragmentBuilderModule_GarminFaq() {
    }

    /**
     * Contributes one entry to the injector map, and the key must stay unique across the installed
     * modules.
     */
    @Binds
    @IntoMap
    @ClassKey(GarminFaqBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GarminFaqBottomSheetSubcomponent.Factory factory);

    @Subcomponent
    public interface GarminFaqBottomSheetSubcomponent extends AndroidInjector<GarminFaqBottomSheet> {

        /**
         * Dagger implements it and passes the sheet to create.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GarminFaqBottomSheet> {
        }
    }
}
