/*
 * Adds an injector for MealChangeBottomFragment to the class-keyed map; when that fragment is
 * injected, the nested factory builds a subcomponent around it, and the subcomponent fills its
 * members from the parent component's bindings.
 */
package com.brabenex.di.module;

import com.brabenex.view.subfragments.MealChangeBottomFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link MealChangeBottomFragment}
 */
@Module(subcomponents = FragmentBuilderModule_BindMealChangeBottomSheetFragment.MealChangeBottomFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindMealChangeBottomSheetFragment {

    private FragmentBuilderModule_BindMealChangeBottomSheetFragment() {
    }

    /**
     * The key is MealChangeBottomFragment itself, so only instances of exactly that runtime class
     * are matched.
     */
    @Binds
    @IntoMap
    @ClassKey(MealChangeBottomFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MealChangeBottomFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface MealChangeBottomFragmentSubcomponent extends AndroidInjector<MealChangeBottomFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MealChangeBottomFragment> {
        }
    }
}
