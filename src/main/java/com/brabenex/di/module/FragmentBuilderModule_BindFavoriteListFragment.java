/*
 * Lets FavoriteListFragment receive injected members: the class key maps to the nested
 * subcomponent factory, whose subcomponent is built per fragment instance and draws on the parent
 * component's bindings.
 */
package com.brabenex.di.module;

import com.brabenex.recipe.fragment.FavoriteListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link FavoriteListFragment}
 */
@Module(subcomponents = FragmentBuilderModule_BindFavoriteListFragment.FavoriteListFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindFavoriteListFragment {

    private FragmentBuilderModule_BindFavoriteListFragment() {
    }

    /**
     * Lookup is by the exact runtime class, so a subclass of FavoriteListFragment is not matched
     * by this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(FavoriteListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoriteListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface FavoriteListFragmentSubcomponent extends AndroidInjector<FavoriteListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FavoriteListFragment> {
        }
    }
}
