/*
 * Hooks VitalsConditionsActivity into dagger.android: the map entry keyed by its class returns the
 * nested factory, which builds a subcomponent that installs VitalsInjectors and injects the given
 * activity instance.
 */
package com.brabenex.di.module;

import com.brabenex.di.ActivityScope;
import com.brabenex.view.vitals.VitalsConditionsActivity;
import com.brabenex.view.vitals.di.VitalsInjectors;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link Module} to bind the injector for {@link VitalsConditionsActivity}
 */
@Module(subcomponents = PatientV3Injectors_VitalsActivity$app_pilotRelease.VitalsConditionsActivitySubcomponent.class)
public abstract class PatientV3Injectors_VitalsActivity$app_pilotRelease {

    /**
     * Every method is abstract, so the module is never instantiated.
     */
    private PatientV3Injectors_VitalsActivity$app_pilotRelease() {}

    @Binds
    @IntoMap
    @ClassKey(VitalsConditionsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VitalsConditionsActivitySubcomponent.Factory factory);

    /**
     * With ActivityScope, each subcomponent, and so each injected activity, holds its own instance
     * of any ActivityScope binding.
     */
    @ActivityScope
    @Subcomponent(modules = VitalsInjectors.class)
    public interface VitalsConditionsActivitySubcomponent extends AndroidInjector<VitalsConditionsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VitalsConditionsActivity> {
        }
    }

}
