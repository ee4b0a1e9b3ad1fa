package com.brabenex.di.module;

import com.brabenex.di.ServiceScope;
import com.brabenex.services.StartupService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link Module} to bind the injector for {@link StartupService}
 */
@Module(subcomponents = PatientV3Injectors_StartupService.StartupServiceSubcomponent.class)
public abstract class PatientV3Injectors_StartupService {

    /**
     * The private constructor blocks subclassing. Dagger only reads this module's declarations.
     */
    private PatientV3Injectors_StartupService() {}

    /**
     * Binds the injector factory for {@link StartupService}
     */
    @Binds
    @IntoMap
    @ClassKey(StartupService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StartupServiceSubcomponent.Factory factory);

    /**
     * Subcomponent that injects {@link StartupService}, annotated with @{@link ServiceScope}
     */
    @ServiceScope
    @Subcomponent
    public interface StartupServiceSubcomponent extends AndroidInjector<StartupService> {

        /**
         * Dagger implements this factory. Each StartupService injection builds a new ServiceScope
         * subcomponent, and scoped bindings are reused only within it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StartupService> {
        }
    }
}
