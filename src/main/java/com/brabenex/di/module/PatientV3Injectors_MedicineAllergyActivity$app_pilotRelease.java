/*
 * Wires MedicineAllergyActivity into dagger.android. The class-keyed map entry holds the nested
 * subcomponent factory, and the subcomponent it builds installs MedicineInjectors, so that
 * module's bindings are visible only while injecting this activity.
 */
package com.brabenex.di.module;

import com.brabenex.di.ActivityScope;
import com.brabenex.view.vitals.di.MedicineInjectors;
import com.brabenex.view.vitals.medicine.MedicineAllergyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link MedicineAllergyActivity}
 */
@Module(subcomponents = PatientV3Injectors_MedicineAllergyActivity$app_pilotRelease.MedicineAllergyActivitySubcomponent.class)
public abstract class PatientV3Injectors_MedicineAllergyActivity$app_pilotRelease {

    private PatientV3Injectors_MedicineAllergyActivity$app_pilotRelease() {}

    @Binds
    @IntoMap
    @ClassKey(MedicineAllergyActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedicineAllergyActivitySubcomponent.Factory factory);

    /**
     * ActivityScope bindings resolve once per subcomponent, so each injected activity instance
     * gets its own copies, shared among its members.
     */
    @ActivityScope
    @Subcomponent(modules = MedicineInjectors.class)
    public interface MedicineAllergyActivitySubcomponent extends AndroidInjector<MedicineAllergyActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MedicineAllergyActivity> {
        }
    }

}
