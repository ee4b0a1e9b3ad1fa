/*
 * Makes RecipeTagFragment injectable through a class-keyed map whose entry is the nested factory;
 * the subcomponent it builds for a fragment instance fills that fragment's members using parent
 * bindings.
 */
package com.brabenex.di.module;

import com.brabenex.view.recipe.fragment.RecipeTagFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link RecipeTagFragment}
 */
@Module(subcomponents = FragmentBuilderModule_BindRecipeTagFragment.RecipeTagFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindRecipeTagFragment {

    private FragmentBuilderModule_BindRecipeTagFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(RecipeTagFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecipeTagFragmentSubcomponent.Factory factory);

    /**
     * Has no modules of its own, so a binding missing from the parent component makes the build
     * fail.
     */
    @Subcomponent
    public interface RecipeTagFragmentSubcomponent extends AndroidInjector<RecipeTagFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RecipeTagFragment> {
        }
    }
}
