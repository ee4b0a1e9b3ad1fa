/*
 * Makes CuisineSelectionFragment injectable: a class-keyed map entry points to the nested factory,
 * which creates a subcomponent for a given fragment that then injects the fragment from the
 * parent's bindings.
 */
package com.brabenex.di.module;

import com.brabenex.search.fragment.CuisineSelectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link CuisineSelectionFragment}
 */
@Module(subcomponents = FragmentBuilderModule_CuisineSelection.CuisineSelectionFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_CuisineSelection {

    private FragmentBuilderModule_CuisineSelection() {
    }

    /**
     * A second binding under the CuisineSelectionFragment key in the same component is a duplicate
     * map key and a compile error.
     */
    @Binds
    @IntoMap
    @ClassKey(CuisineSelectionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CuisineSelectionFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface CuisineSelectionFragmentSubcomponent extends AndroidInjector<CuisineSelectionFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CuisineSelectionFragment> {
        }
    }
}
