/*
 * Registers RecommendationsFragment with dagger.android's class-keyed injector map. The abstract
 * binding puts the nested subcomponent's factory into that map, and when the fragment is injected,
 * the factory found under its class builds a subcomponent that injects that one instance.
 */
package com.brabenex.di.module;

import com.brabenex.recipe.fragment.RecommendationsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link RecommendationsFragment}
 */
@Module(subcomponents = FragmentBuilderModule_RecommendationsFragment.RecommendationsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_RecommendationsFragment {

    /**
     * Only abstract bindings live here, so no instance of the module is ever needed.
     */
    private FragmentBuilderModule_RecommendationsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(RecommendationsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecommendationsFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface RecommendationsFragmentSubcomponent extends AndroidInjector<RecommendationsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RecommendationsFragment> {
        }
    }

}
