/*
 * Provides the injector entry for NutritionFragment; looking up its class in the multibound map
 * yields the nested factory, which creates a subcomponent around the fragment and injects it from
 * the parent's bindings.
 */
package com.brabenex.di.module;

import com.brabenex.view.fragment.NutritionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link NutritionFragment}
 */
@Module(subcomponents = FragmentBuilderModule_BindNutritionFragment.NutritionFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindNutritionFragment {

    /**
     * Blocks construction of the module; Dagger works from its abstract declarations.
     */
    private FragmentBuilderModule_BindNutritionFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(NutritionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NutritionFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface NutritionFragmentSubcomponent extends AndroidInjector<NutritionFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NutritionFragment> {
        }
    }
}
