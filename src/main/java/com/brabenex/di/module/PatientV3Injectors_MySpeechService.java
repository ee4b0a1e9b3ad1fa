package com.brabenex.di.module;

import com.brabenex.di.ServiceScope;
import com.brabenex.speech.SpeechService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link Module} to bind the injector for {@link SpeechService}
 */
@Module(subcomponents = PatientV3Injectors_MySpeechService.SpeechServiceSubcomponent.class)
public abstract class PatientV3Injectors_MySpeechService {

    /**
     * The private constructor blocks subclassing. Dagger only reads this module's declarations.
     */
    private PatientV3Injectors_MySpeechService() {}

    /**
     * Binds the injector factory for {@link SpeechService}
     */
    @Binds
    @IntoMap
    @ClassKey(SpeechService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SpeechServiceSubcomponent.Factory factory);

    /**
     * Subcomponent that injects {@link SpeechService}, annotated with @{@link ServiceScope}
     */
    @ServiceScope
    @Subcomponent
    public interface SpeechServiceSubcomponent extends AndroidInjector<SpeechService> {

        /**
         * Dagger implements this factory. Each SpeechService injection gets a new ServiceScope
         * subcomponent, so scoped objects are not shared between separate service instances.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SpeechService> {
        }
    }
}
