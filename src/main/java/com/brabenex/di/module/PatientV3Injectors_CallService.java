package com.brabenex.di.module;

import com.brabenex.di.ServiceScope;
import com.brabenex.services.CallService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link Module} to bind the injector for {@link CallService}
 */
@Module(subcomponents = PatientV3Injectors_CallService.CallServiceSubcomponent.class)
public abstract class PatientV3Injectors_CallService {

    /**
     * The private constructor blocks subclassing. Dagger only reads this module's declarations.
     */
    private PatientV3Injectors_CallService() {}

    /**
     * Binds the injector factory for {@link CallService}
     */
    @Binds
    @IntoMap
    @ClassKey(CallService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallServiceSubcomponent.Factory factory);

    /**
     * Subcomponent that injects {@link CallService}, annotated with @{@link ServiceScope}
     */
    @ServiceScope
    @Subcomponent
    public interface CallServiceSubcomponent extends AndroidInjector<CallService> {

        /**
         * Dagger implements this factory. Each time a CallService is injected, it creates a new
         * ServiceScope subcomponent, so scoped bindings are shared only within that one injection.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CallService> {
        }
    }
}
