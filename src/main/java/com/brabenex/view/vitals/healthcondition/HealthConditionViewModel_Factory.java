/*
 * Builds HealthConditionViewModel objects for Dagger. Seven providers are held from construction,
 * and every get call makes a new view model with the no-argument constructor, then injects one
 * value from each provider through the static methods of
 * QuestionnaireBaseViewModel_MembersInjector. Providers are only asked for values inside get, so
 * creating the factory fetches nothing, and newInstance is the plain construction that get starts
 * from.
 */
package com.brabenex.view.vitals.healthcondition;

import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.user.GetProfileDetails;
import com.zallatra.domain.vitals.GetUserVitals;
import com.zallatra.domain.vitals.SetVitalConditions;
import com.zallatra.domain.vitals.ValidateVitals;
import com.zallatra.domain.vitals.persistence.VitalConditionEvents;
import com.brabenex.view.vitals.base.QuestionnaireBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthConditionViewModel_Factory implements Factory<HealthConditionViewModel> {
    private final Provider<GetUserVitals> getVitalsProvider;

    private final Provider<ValidateVitals> getVitalsValidatedProvider;

    private final Provider<SetVitalConditions> setVitalConditionsProvider;

    /**
     * This is one of two VitalConditionEvents providers. It is passed to
     * injectVitalEventPersistence, while vitalsPersistenceProvider is passed to
     * injectVitalsPersistence, so each slot draws from its own provider.
     */
    private final Provider<VitalConditionEvents> vitalEventPersistenceProvider;

    private final Provider<GetProfileDetails> getProfileDetailsProvider;

    private final Provider<VitalConditionEvents> vitalsPersistenceProvider;

    private final Provider<Metrics> metricsProvider;

    /**
     * Keeps the providers with no null check, so a null one fails with a NullPointerException at
     * the first get. Two parameters have the same VitalConditionEvents type, so an argument swap
     * is not caught at compile time.
     */
    public HealthConditionViewModel_Factory(Provider<GetUserVitals> getVitalsProvider, Provider<ValidateVitals> getVitalsValidatedProvider, Provider<SetVitalConditions> setVitalConditionsProvider, Provider<VitalConditionEvents> vitalEventPersistenceProvider, Provider<GetProfileDetails> getProfileDetailsProvider, Provider<VitalConditionEvents> vitalsPersistenceProvider, Provider<Metrics> metricsProvider) {
        this.getVitalsProvider = getVitalsProvider;
        this.getVitalsValidatedProvider = getVitalsValidatedProvider;
        this.setVitalConditionsProvider = setVitalConditionsProvider;
        this.vitalEventPersistenceProvider = vitalEventPersistenceProvider;
        this.getProfileDetailsProvider = getProfileDetailsProvider;
        this.vitalsPersistenceProvider = vitalsPersistenceProvider;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public HealthConditionViewModel get() {
        // Construction comes first and injection after, so the view model's constructor cannot see
        // any of the dependencies below.
        HealthConditionViewModel instance = newInstance();
        // Each get calls every provider exactly once for the new instance. An exception from any
        // provider aborts get before the instance is returned.
        QuestionnaireBaseViewModel_MembersInjector.injectGetVitals(instance, getVitalsProvider.get());
        QuestionnaireBaseViewModel_MembersInjector.injectGetVitalsValidated(instance, getVitalsValidatedProvider.get());
        QuestionnaireBaseViewModel_MembersInjector.injectSetVitalConditions(instance, setVitalConditionsProvider.get());
        QuestionnaireBaseViewModel_MembersInjector.injectVitalEventPersistence(instance, vitalEventPersistenceProvider.get());
        QuestionnaireBaseViewModel_MembersInjector.injectGetProfileDetails(instance, getProfileDetailsProvider.get());
        QuestionnaireBaseViewModel_MembersInjector.injectVitalsPersistence(instance, vitalsPersistenceProvider.get());
        QuestionnaireBaseViewModel_MembersInjector.injectMetrics(instance, metricsProvider.get());
        return instance;
    }

    /**
     * Static entry point that wraps the providers, in constructor order, in a new factory.
     */
    public static HealthConditionViewModel_Factory create(Provider<GetUserVitals> getVitalsProvider, Provider<ValidateVitals> getVitalsValidatedProvider, Provider<SetVitalConditions> setVitalConditionsProvider, Provider<VitalConditionEvents> vitalEventPersistenceProvider, Provider<GetProfileDetails> getProfileDetailsProvider, Provider<VitalConditionEvents> vitalsPersistenceProvider, Provider<Metrics> metricsProvider) {
        return new HealthConditionViewModel_Factory(getVitalsProvider, getVitalsValidatedProvider, setVitalConditionsProvider, vitalEventPersistenceProvider, getProfileDetailsProvider, vitalsPersistenceProvider, metricsProvider);
    }

    public static HealthConditionViewModel newInstance() {
        return new HealthConditionViewModel();
    }
}
