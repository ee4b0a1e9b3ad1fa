/*
 * Makes MoreFragment injectable: its class key maps to the nested subcomponent factory, and that
 * subcomponent, created per fragment, injects the fragment using the parent component's bindings.
 */
package com.brabenex.di.module;

import com.brabenex.view.fragment.more.MoreFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link MoreFragment}
 */
@Module(subcomponents = FragmentBuilderModule_BindMoreFragment.MoreFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindMoreFragment {

    private FragmentBuilderModule_BindMoreFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(MoreFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MoreFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface MoreFragmentSubcomponent extends AndroidInjector<MoreFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MoreFragment> {
        }
    }
}
