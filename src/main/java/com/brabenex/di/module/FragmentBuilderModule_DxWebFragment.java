/*
 * Adds DXWebFragment to the class-keyed injector map; the entry's nested factory builds a
 * subcomponent per fragment instance, which injects the fragment's members from the parent
 * component's bindings.
 */
package com.brabenex.di.module;

import com.brabenex.view.dx.DXWebFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link DXWebFragment}
 */
@Module(subcomponents = FragmentBuilderModule_DxWebFragment.DXWebFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_DxWebFragment {

    /**
     * Blocks construction; Dagger reads this module's abstract declarations only.
     */
    private FragmentBuilderModule_DxWebFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(DXWebFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DXWebFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface DXWebFragmentSubcomponent extends AndroidInjector<DXWebFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DXWebFragment> {
        }
    }
}
