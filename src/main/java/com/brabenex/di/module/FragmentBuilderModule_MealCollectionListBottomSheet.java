/*
 * Lets the installing component inject MealCollectionListBottomSheet by keying its class to the
 * factory of the subcomponent declared below.
 */
package com.brabenex.di.module;

import com.brabenex.view.subfragments.mealcollection.MealCollectionListBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link MealCollectionListBottomSheet}
 */
@Module(subcomponents = FragmentBuilderModule_MealCollectionListBottomSheet.MealCollectionListBottomSheetSubcomponent.class)
public abstract class FragmentBuilderModule_MealCollectionListBottomSheet {

    /**
     * Private constructor; Dagger uses only this module's abstract declarations.
     */
    private FragmentBuilderModule_MealCollectionListBottomSheet() {
    }

    /**
     * Repeating this class key in another installed module would fail the map multibinding.
     */
    @Binds
    @IntoMap
    @ClassKey(MealCollectionListBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MealCollectionListBottomSheetSubcomponent.Factory factory);

    @Subcomponent
    public interface MealCollectionListBottomSheetSubcomponent extends AndroidInjector<MealCollectionListBottomSheet> {

        /**
         * Dagger generates the implementation, and each injection creates a fresh, unscoped
         * subcomponent from it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MealCollectionListBottomSheet> {
        }
    }
}
