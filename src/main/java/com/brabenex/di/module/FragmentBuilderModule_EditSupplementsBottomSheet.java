/*
 * Gives the component that installs this module a way to inject an EditSupplementsBottomSheet,
 * through a class-keyed map entry that points at a subcomponent factory.
 */
package com.brabenex.di.module;

import com.brabenex.view.subfragments.EditSupplementsBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link EditSupplementsBottomSheet}
 */
@Module(subcomponents = FragmentBuilderModule_EditSupplementsBottomSheet.EditSupplementsBottomSheetSubcomponent.class)
public abstract class FragmentBuilderModule_EditSupplementsBottomSheet {

    /**
     * Private and never called; Dagger reads only the abstract declarations.
     */
    private FragmentBuilderModule_EditSupplementsBottomSheet() {
    }

    /**
     * The class key lets a dispatching injector find this factory from the sheet's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(EditSupplementsBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditSupplementsBottomSheetSubcomponent.Factory factory);

    @Subcomponent
    public interface EditSupplementsBottomSheetSubcomponent extends AndroidInjector<EditSupplementsBottomSheet> {

        /**
         * Unscoped, so each injection builds a new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditSupplementsBottomSheet> {
        }
    }
}
