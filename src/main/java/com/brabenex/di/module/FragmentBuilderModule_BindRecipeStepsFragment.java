/*
 * Contributes the injector for StepFragment; the multibound map keyed by StepFragment's class
 * holds the nested factory, which wraps a fragment instance in a subcomponent that injects it.
 */
package com.brabenex.di.module;

import com.brabenex.view.recipe.fragment.StepFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link StepFragment}
 */
@Module(subcomponents = FragmentBuilderModule_BindRecipeStepsFragment.StepFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindRecipeStepsFragment {

    private FragmentBuilderModule_BindRecipeStepsFragment() {
    }

    /**
     * Matching uses the exact runtime class, so a subclass of StepFragment is not found under this
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(StepFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StepFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface StepFragmentSubcomponent extends AndroidInjector<StepFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StepFragment> {
        }
    }
}
