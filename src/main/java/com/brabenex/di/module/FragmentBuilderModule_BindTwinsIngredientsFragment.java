/*
 * Lets TwinsIngredientsFragment receive injected members: its class key selects the nested factory
 * from the multibound map, and the resulting subcomponent, built per fragment instance, resolves
 * dependencies from the parent component.
 */
package com.brabenex.di.module;

import com.brabenex.view.recipe.fragment.TwinsIngredientsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link TwinsIngredientsFragment}
 */
@Module(subcomponents = FragmentBuilderModule_BindTwinsIngredientsFragment.TwinsIngredientsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindTwinsIngredientsFragment {

    private FragmentBuilderModule_BindTwinsIngredientsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(TwinsIngredientsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TwinsIngredientsFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface TwinsIngredientsFragmentSubcomponent extends AndroidInjector<TwinsIngredientsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TwinsIngredientsFragment> {
        }
    }
}
