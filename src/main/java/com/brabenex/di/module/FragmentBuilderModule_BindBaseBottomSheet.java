/*
 * Adds BaseBottomSheet to the class-keyed injector map; its nested factory creates a subcomponent
 * bound to the sheet instance, which then injects that instance's members.
 */
package com.brabenex.di.module;

import com.brabenex.view.subfragments.BaseBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link BaseBottomSheet}
 */
@Module(subcomponents = FragmentBuilderModule_BindBaseBottomSheet.BaseBottomSheetSubcomponent.class)
public abstract class FragmentBuilderModule_BindBaseBottomSheet {

    /**
     * The private constructor keeps the class from being instantiated; Dagger reads only the
     * abstract declarations.
     */
    private FragmentBuilderModule_BindBaseBottomSheet() {
    }

    @Binds
    @IntoMap
    @ClassKey(BaseBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseBottomSheetSubcomponent.Factory factory);

    /**
     * Declares no modules, so only parent-component bindings plus the sheet itself are available
     * here.
     */
    @Subcomponent
    public interface BaseBottomSheetSubcomponent extends AndroidInjector<BaseBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BaseBottomSheet> {
        }
    }
}
