/*
 * Registers MustNotEatFragment for dagger.android injection: the fragment's class selects the
 * nested factory from a multibound map, and the subcomponent that factory builds injects the
 * fragment's members.
 */
package com.brabenex.di.module;

import com.brabenex.recipe.fragment.MustNotEatFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link MustNotEatFragment}
 */
@Module(subcomponents = FragmentBuilderModule_BindMustNotEatFragment.MustNotEatFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindMustNotEatFragment {

    private FragmentBuilderModule_BindMustNotEatFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(MustNotEatFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MustNotEatFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface MustNotEatFragmentSubcomponent extends AndroidInjector<MustNotEatFragment> {

        /**
         * One create call per fragment instance yields a new subcomponent bound to that instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MustNotEatFragment> {
        }
    }
}
