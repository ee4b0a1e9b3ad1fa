/*
 * Registers RecipeSearchFragment's injector under its class key; during injection the nested
 * factory is fetched from the map, given the fragment, and returns a subcomponent that injects
 * that fragment's members.
 */
package com.brabenex.di.module;

import com.brabenex.search.fragment.RecipeSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link RecipeSearchFragment}
 */
@Module(subcomponents = FragmentBuilderModule_BindRecipeSearchFragment.RecipeSearchFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindRecipeSearchFragment {

    private FragmentBuilderModule_BindRecipeSearchFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(RecipeSearchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecipeSearchFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface RecipeSearchFragmentSubcomponent extends AndroidInjector<RecipeSearchFragment> {

        /**
         * create binds the fragment instance into the subcomponent it returns, one subcomponent
         * per call.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RecipeSearchFragment> {
        }
    }
}
