package com.brabenex.di.module;

import com.brabenex.di.ServiceScope;
import com.brabenex.services.VoiceMessagingService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link Module} to bind the injector for {@link VoiceMessagingService}
 */
@Module(subcomponents = PatientV3Injectors_VoiceMessagingService.VoiceMessagingServiceSubcomponent.class)
public abstract class PatientV3Injectors_VoiceMessagingService {

    /**
     * The private constructor blocks subclassing. Dagger only reads this module's declarations.
     */
    private PatientV3Injectors_VoiceMessagingService() {}

    /**
     * Binds the injector factory for {@link VoiceMessagingService}
     */
    @Binds
    @IntoMap
    @ClassKey(VoiceMessagingService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VoiceMessagingServiceSubcomponent.Factory factory);

    /**
     * Subcomponent that injects {@link VoiceMessagingService}, annotated with @{@link ServiceScope}
     */
    @ServiceScope
    @Subcomponent
    public interface VoiceMessagingServiceSubcomponent extends AndroidInjector<VoiceMessagingService> {

        /**
         * Dagger implements this factory. Each VoiceMessagingService injection receives a new
         * ServiceScope subcomponent, so scoped bindings are never shared across separate service
         * instances.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VoiceMessagingService> {
        }
    }
}
