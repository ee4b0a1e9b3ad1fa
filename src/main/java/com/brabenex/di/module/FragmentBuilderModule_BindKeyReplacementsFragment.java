/*
 * Registers KeyReplacementsFragment in the class-keyed injector map, so injecting a fragment of
 * that class goes through the nested factory, which builds a subcomponent holding the instance and
 * fills its injected members.
 */
package com.brabenex.di.module;

import com.brabenex.recipe.fragment.KeyReplacementsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link KeyReplacementsFragment}
 */
@Module(subcomponents = FragmentBuilderModule_BindKeyReplacementsFragment.KeyReplacementsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindKeyReplacementsFragment {

    private FragmentBuilderModule_BindKeyReplacementsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(KeyReplacementsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KeyReplacementsFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface KeyReplacementsFragmentSubcomponent extends AndroidInjector<KeyReplacementsFragment> {

        /**
         * The fragment passed to create becomes a binding inside the subcomponent, available to
         * anything that subcomponent constructs.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<KeyReplacementsFragment> {
        }
    }
}
