/*
 * Maps MetabolicImpactBottomSheet's class to a subcomponent factory, so the component installing
 * this module can inject that sheet.
 */
package com.brabenex.di.module;

import com.brabenex.view.subfragments.MetabolicImpactBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link MetabolicImpactBottomSheet}
 */
@Module(subcomponents = FragmentBuilderModule_MetabolicImpactBottomSheet.MetabolicImpactBottomSheetSubcomponent.class)
public abstract class FragmentBuilderModule_MetabolicImpactBottomSheet {

    /**
     * Never invoked; Dagger only reads the abstract module.
     */
    private FragmentBuilderModule_MetabolicImpactBottomSheet() {
    }

    @Binds
    @IntoMap
    @ClassKey(MetabolicImpactBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MetabolicImpactBottomSheetSubcomponent.Factory factory);

    /**
     * No modules or scope, so each injection gets a new subcomponent that draws on the parent's
     * bindings.
     */
    @Subcomponent
    public interface MetabolicImpactBottomSheetSubcomponent extends AndroidInjector<MetabolicImpactBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MetabolicImpactBottomSheet> {
        }
    }
}
