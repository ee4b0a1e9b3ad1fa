package com.brabenex.di.module;

import com.brabenex.di.ServiceScope;
import com.brabenex.view.activity.TwinSensorService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link Module} to bind the injector for {@link TwinSensorService}
 */
@Module(subcomponents = PatientV3Injectors_TwinSensorService.TwinSensorServiceSubcomponent.class)
public abstract class PatientV3Injectors_TwinSensorService {

    /**
     * The private constructor blocks subclassing. Dagger only reads this module's declarations.
     */
    private PatientV3Injectors_TwinSensorService() {}

    /**
     * Binds the injector factory for {@link TwinSensorService}
     */
    @Binds
    @IntoMap
    @ClassKey(TwinSensorService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TwinSensorServiceSubcomponent.Factory factory);

    /**
     * Subcomponent that injects {@link TwinSensorService}, annotated with @{@link ServiceScope}
     */
    @ServiceScope
    @Subcomponent
    public interface TwinSensorServiceSubcomponent extends AndroidInjector<TwinSensorService> {

        /**
         * Dagger implements this factory. Every TwinSensorService injection creates its own
         * ServiceScope subcomponent, so scoped instances last only as long as that subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TwinSensorService> {
        }
    }
}
