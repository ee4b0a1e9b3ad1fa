/*
 * Registers the injector for MealCollectionsBottomSheet: the installing component gets a map entry
 * from that class to its subcomponent factory.
 */
package com.brabenex.di.module;

import com.brabenex.view.subfragments.mealcollection.MealCollectionsBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link MealCollectionsBottomSheet}
 */
@Module(subcomponents = FragmentBuilderModule_MealCollectionFragment.MealCollectionsBottomSheetSubcomponent.class)
public abstract class FragmentBuilderModule_MealCollectionFragment {

    /**
     * Private, so the module is neither subclassed nor instantiated.
     */
    private FragmentBuilderModule_MealCollectionFragment() {
    }

    /**
     * The map value is typed as a wildcard factory so that entries for different classes share one
     * map.
     */
    @Binds
    @IntoMap
    @ClassKey(MealCollectionsBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MealCollectionsBottomSheetSubcomponent.Factory factory);

    /**
     * Lists no modules, so the sheet's dependencies must be bound in the parent.
     */
    @Subcomponent
    public interface MealCollectionsBottomSheetSubcomponent extends AndroidInjector<MealCollectionsBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MealCollectionsBottomSheet> {
        }
    }
}
