/*
 * Registers NutritionSearchFoodBottomDialog in the class-keyed injector map; injecting such a
 * dialog uses the nested factory to build a subcomponent holding that dialog, and the subcomponent
 * sets its injected members from inherited parent bindings.
 */
package com.brabenex.di.module;

import com.brabenex.view.subfragments.NutritionSearchFoodBottomDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link NutritionSearchFoodBottomDialog}
 */
@Module(subcomponents = FragmentBuilderModule_BindNutritionSearchFoodBottomDialog.NutritionSearchFoodBottomDialogSubcomponent.class)
public abstract class FragmentBuilderModule_BindNutritionSearchFoodBottomDialog {

    private FragmentBuilderModule_BindNutritionSearchFoodBottomDialog() {
    }

    /**
     * Keyed by the exact class: a duplicate key for this dialog in the same component is a compile
     * error, and a subclass is not matched.
     */
    @Binds
    @IntoMap
    @ClassKey(NutritionSearchFoodBottomDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NutritionSearchFoodBottomDialogSubcomponent.Factory factory);

    @Subcomponent
    public interface NutritionSearchFoodBottomDialogSubcomponent extends AndroidInjector<NutritionSearchFoodBottomDialog> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NutritionSearchFoodBottomDialog> {
        }
    }
}
