/*
 * Contributes MedicineAlertDialog's injector to the class-keyed map; the map value is the nested
 * factory, and the subcomponent it creates for a given dialog injects that dialog's members.
 */
package com.brabenex.di.module;

import com.brabenex.view.subfragments.MedicineAlertDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link MedicineAlertDialog}
 */
@Module(subcomponents = FragmentBuilderModule_BindMedicineAlertDialog.MedicineAlertDialogSubcomponent.class)
public abstract class FragmentBuilderModule_BindMedicineAlertDialog {

    private FragmentBuilderModule_BindMedicineAlertDialog() {
    }

    @Binds
    @IntoMap
    @ClassKey(MedicineAlertDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedicineAlertDialogSubcomponent.Factory factory);

    /**
     * Has no modules, so every dependency the dialog asks for must come from the parent component
     * or from the dialog instance itself.
     */
    @Subcomponent
    public interface MedicineAlertDialogSubcomponent extends AndroidInjector<MedicineAlertDialog> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MedicineAlertDialog> {
        }
    }
}
