/*
 * Despite the module's name, the class key and the subcomponent both target NotificationService.
 * The factory stored in the map builds a ServiceScope subcomponent for each NotificationService
 * instance it injects.
 */
package com.brabenex.di.module;

import com.brabenex.di.ServiceScope;
import com.brabenex.services.NotificationService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PatientV3Injectors_FirebaseInstanceIdService.NotificationServiceSubcomponent.class)
public abstract class PatientV3Injectors_FirebaseInstanceIdService {

    private PatientV3Injectors_FirebaseInstanceIdService() {}

    /**
     * Binds the injector factory for {@link NotificationService}
     */
    @Binds
    @IntoMap
    @ClassKey(NotificationService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationServiceSubcomponent.Factory factory);

    /**
     * Bindings marked ServiceScope live as long as this subcomponent, which means one set per
     * injected service.
     */
    @ServiceScope
    @Subcomponent
    public interface NotificationServiceSubcomponent extends AndroidInjector<NotificationService> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationService> {
        }
    }
}
