/*
 * Lets dagger.android inject SearchCountryFragment by its class: the map entry under that class
 * holds the nested subcomponent factory, whose create call takes the fragment instance and returns
 * an injector for it.
 */
package com.brabenex.di.module;

import com.brabenex.view.fragment.searchcountry.SearchCountryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link SearchCountryFragment}
 */
@Module(subcomponents = FragmentBuilderModule_SearchCountryFragment.SearchCountryFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_SearchCountryFragment {

    private FragmentBuilderModule_SearchCountryFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(SearchCountryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchCountryFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface SearchCountryFragmentSubcomponent extends AndroidInjector<SearchCountryFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchCountryFragment> {
        }
    }

}
