/*
 * Lets the installing component inject a FitbitNudgeAlert by mapping its class to a subcomponent
 * factory.
 */
package com.brabenex.di.module;

import com.brabenex.view.subfragments.FitbitNudgeAlert;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link FitbitNudgeAlert}
 */
@Module(subcomponents = FragmentBuilderModule_FitbitNudgeFragment.FitbitNudgeAlertSubcomponent.class)
public abstract class FragmentBuilderModule_FitbitNudgeFragment {

    /**
     * Private, so the abstract module is never subclassed or built.
     */
    private FragmentBuilderModule_FitbitNudgeFragment() {
    }

    /**
     * Lookup is by exact runtime class, so a subclass of FitbitNudgeAlert would find no entry
     * here.
     */
    @Binds
    @IntoMap
    @ClassKey(FitbitNudgeAlert.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FitbitNudgeAlertSubcomponent.Factory factory);

    /**
     * Declares no modules, so the alert's dependencies come from the parent graph.
     */
    @Subcomponent
    public interface FitbitNudgeAlertSubcomponent extends AndroidInjector<FitbitNudgeAlert> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FitbitNudgeAlert> {
        }
    }
}
