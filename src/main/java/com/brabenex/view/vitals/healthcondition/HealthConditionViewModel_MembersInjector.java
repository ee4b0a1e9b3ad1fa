/*
 * Fills the dependencies of a HealthConditionViewModel that was created elsewhere. The seven
 * providers are stored at construction, and each injectMembers call takes one value from every
 * provider and passes it to the matching static method of
 * QuestionnaireBaseViewModel_MembersInjector. It performs the same seven injections, in the same
 * order, as the factory in this package, but it never constructs the view model itself.
 */
package com.brabenex.view.vitals.healthcondition;

import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.user.GetProfileDetails;
import com.zallatra.domain.vitals.GetUserVitals;
import com.zallatra.domain.vitals.SetVitalConditions;
import com.zallatra.domain.vitals.ValidateVitals;
import com.zallatra.domain.vitals.persistence.VitalConditionEvents;
import com.brabenex.view.vitals.base.QuestionnaireBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthConditionViewModel_MembersInjector implements MembersInjector<HealthConditionViewModel> {
    private final Provider<GetUserVitals> getVitalsProvider;

    private final Provider<ValidateVitals> getVitalsValidatedProvider;

    private final Provider<SetVitalConditions> setVitalConditionsProvider;

    /**
     * This is the first of two VitalConditionEvents providers. It feeds
     * injectVitalEventPersistence, while vitalsPersistenceProvider feeds injectVitalsPersistence.
     */
    private final Provider<VitalConditionEvents> vitalEventPersistenceProvider;

    private final Provider<GetProfileDetails> getProfileDetailsProvider;

    private final Provider<VitalConditionEvents> vitalsPersistenceProvider;

    private final Provider<Metrics> metricsProvider;

    /**
     * Stores the providers unchecked, so a null provider throws a NullPointerException only when
     * injectMembers reaches it. The argument order must be kept, since the two
     * VitalConditionEvents providers are interchangeable by type.
     */
    public HealthConditionViewModel_MembersInjector(Provider<GetUserVitals> getVitalsProvider, Provider<ValidateVitals> getVitalsValidatedProvider, Provider<SetVitalConditions> setVitalConditionsProvider, Provider<VitalConditionEvents> vitalEventPersistenceProvider, Provider<GetProfileDetails> getProfileDetailsProvider, Provider<VitalConditionEvents> vitalsPersistenceProvider, Provider<Metrics> metricsProvider) {
        this.getVitalsProvider = getVitalsProvider;
        this.getVitalsValidatedProvider = getVitalsValidatedProvider;
        this.setVitalConditionsProvider = setVitalConditionsProvider;
        this.vitalEventPersistenceProvider = vitalEventPersistenceProvider;
        this.getProfileDetailsProvider = getProfileDetailsProvider;
        this.vitalsPersistenceProvider = vitalsPersistenceProvider;
        this.metricsProvider = metricsProvider;
    }

    /**
     * Hands back the injector as a MembersInjector built from the providers in constructor order.
     */
    public static MembersInjector<HealthConditionViewModel> create(Provider<GetUserVitals> getVitalsProvider, Provider<ValidateVitals> getVitalsValidatedProvider, Provider<SetVitalConditions> setVitalConditionsProvider, Provider<VitalConditionEvents> vitalEventPersistenceProvider, Provider<GetProfileDetails> getProfileDetailsProvider, Provider<VitalConditionEvents> vitalsPersistenceProvider, Provider<Metrics> metricsProvider) {
        return new HealthConditionViewModel_MembersInjector(getVitalsProvider, getVitalsValidatedProvider, setVitalConditionsProvider, vitalEventPersistenceProvider, getProfileDetailsProvider, vitalsPersistenceProvider, metricsProvider);
    }

    /**
     * Works only on an existing instance, after its constructor has run. Each call requests a
     * fresh value from every provider.
     */
    @Override
    public void injectMembers(HealthConditionViewModel instance) {
        // Injection follows parameter order. A provider that throws ends the call, and the
        // dependencies after it remain unset.
        QuestionnaireBaseViewModel_MembersInjector.injectGetVitals(instance, getVitalsProvider.get());
        QuestionnaireBaseViewModel_MembersInjector.injectGetVitalsValidated(instance, getVitalsValidatedProvider.get());
        QuestionnaireBaseViewModel_MembersInjector.injectSetVitalConditions(instance, setVitalConditionsProvider.get());
        QuestionnaireBaseViewModel_MembersInjector.injectVitalEventPersistence(instance, vitalEventPersistenceProvider.get());
        QuestionnaireBaseViewModel_MembersInjector.injectGetProfileDetails(instance, getProfileDetailsProvider.get());
        QuestionnaireBaseViewModel_MembersInjector.injectVitalsPersistence(instance, vitalsPersistenceProvider.get());
        QuestionnaireBaseViewModel_MembersInjector.injectMetrics(instance, metricsProvider.get());
    }
}
