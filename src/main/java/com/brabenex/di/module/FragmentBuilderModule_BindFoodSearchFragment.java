/*
 * Wires FoodSearchFragment into dagger.android: a map entry under its class key holds the nested
 * subcomponent factory, and that subcomponent performs member injection on the fragment instance
 * handed to it.
 */
package com.brabenex.di.module;

import com.brabenex.search.fragment.FoodSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link FoodSearchFragment}
 */
@Module(subcomponents = FragmentBuilderModule_BindFoodSearchFragment.FoodSearchFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindFoodSearchFragment {

    private FragmentBuilderModule_BindFoodSearchFragment() {
    }

    /**
     * A second binding under the FoodSearchFragment key in the same component is a duplicate map
     * key and stops compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(FoodSearchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FoodSearchFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface FoodSearchFragmentSubcomponent extends AndroidInjector<FoodSearchFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FoodSearchFragment> {
        }
    }
}
