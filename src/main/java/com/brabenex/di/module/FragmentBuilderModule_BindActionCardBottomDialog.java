/*
 * Registers a per-instance injector for ActionCardBottomDialog: the map entry hands out the nested
 * subcomponent's factory, which builds a subcomponent around one dialog and fills its injected
 * members from the parent component's bindings.
 */
package com.brabenex.di.module;

import com.brabenex.view.subfragments.ActionCardBottomDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link ActionCardBottomDialog}
 */
@Module(subcomponents = FragmentBuilderModule_BindActionCardBottomDialog.ActionCardBottomDialogSubcomponent.class)
public abstract class FragmentBuilderModule_BindActionCardBottomDialog {

    private FragmentBuilderModule_BindActionCardBottomDialog() {
    }

    /**
     * Keyed by the exact class, so lookup goes by the dialog's runtime class; a second entry with
     * the same key in one component fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(ActionCardBottomDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActionCardBottomDialogSubcomponent.Factory factory);

    @Subcomponent
    public interface ActionCardBottomDialogSubcomponent extends AndroidInjector<ActionCardBottomDialog> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActionCardBottomDialog> {
        }
    }
}
