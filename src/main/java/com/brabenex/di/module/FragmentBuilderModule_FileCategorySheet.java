/*
 * Registers the injector for FileCategorySheet: a map entry keyed by that class points at the
 * factory of a subcomponent that injects it.
 */
package com.brabenex.di.module;

import com.brabenex.view.subfragments.FileCategorySheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link FileCategorySheet}
 */
@Module(subcomponents = FragmentBuilderModule_FileCategorySheet.FileCategorySheetSubcomponent.class)
public abstract class FragmentBuilderModule_FileCategorySheet {

    /**
     * Never called; only the abstract declarations matter to Dagger.
     */
    private FragmentBuilderModule_FileCategorySheet() {
    }

    @Binds
    @IntoMap
    @ClassKey(FileCategorySheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FileCategorySheetSubcomponent.Factory factory);

    @Subcomponent
    public interface FileCategorySheetSubcomponent extends AndroidInjector<FileCategorySheet> {

        /**
         * Each create call yields a new unscoped subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FileCategorySheet> {
        }
    }
}
