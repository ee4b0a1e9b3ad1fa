/*
 * Contributes an injector for BottomSheetSyncDialog: its class key maps to the nested subcomponent
 * factory, and each subcomponent it creates holds one dialog and injects that dialog's members.
 */
package com.brabenex.di.module;

import com.brabenex.meter.taidoc.dialog.BottomSheetSyncDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link BottomSheetSyncDialog}
 */
@Module(subcomponents = FragmentBuilderModule_BottomSheetSyncDialog.BottomSheetSyncDialogSubcomponent.class)
public abstract class FragmentBuilderModule_BottomSheetSyncDialog {

    private FragmentBuilderModule_BottomSheetSyncDialog() {
    }

    @Binds
    @IntoMap
    @ClassKey(BottomSheetSyncDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BottomSheetSyncDialogSubcomponent.Factory factory);

    /**
     * Has no modules, so all of the dialog's dependencies must be bound in the parent component or
     * be the dialog itself.
     */
    @Subcomponent
    public interface BottomSheetSyncDialogSubcomponent extends AndroidInjector<BottomSheetSyncDialog> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BottomSheetSyncDialog> {
        }
    }
}
