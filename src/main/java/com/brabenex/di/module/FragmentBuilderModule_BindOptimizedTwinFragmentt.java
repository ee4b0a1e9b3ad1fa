/*
 * Adds an injector for OptimizedTwinBottomDialog to the class-keyed map; the nested factory turns
 * each dialog instance into a subcomponent that injects the dialog's members from the bindings of
 * the component installing this module.
 */
package com.brabenex.di.module;

import com.brabenex.view.subfragments.OptimizedTwinBottomDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link OptimizedTwinBottomDialog}
 */
@Module(subcomponents = FragmentBuilderModule_BindOptimizedTwinFragmentt.OptimizedTwinBottomDialogSubcomponent.class)
public abstract class FragmentBuilderModule_BindOptimizedTwinFragmentt {

    private FragmentBuilderModule_BindOptimizedTwinFragmentt() {
    }

    @Binds
    @IntoMap
    @ClassKey(OptimizedTwinBottomDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OptimizedTwinBottomDialogSubcomponent.Factory factory);

    /**
     * Declares no modules, so it relies on parent bindings plus the dialog bound by its factory.
     */
    @Subcomponent
    public interface OptimizedTwinBottomDialogSubcomponent extends AndroidInjector<OptimizedTwinBottomDialog> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OptimizedTwinBottomDialog> {
        }
    }
}
