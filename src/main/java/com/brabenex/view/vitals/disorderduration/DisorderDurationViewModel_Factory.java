/*
 * Builds DisorderDurationViewModel objects for Dagger. Seven providers are stored when the factory
 * is made. Each get call creates a fresh view model with its no-argument constructor, then hands
 * it one value from every provider through the static methods of
 * QuestionnaireBaseViewModel_MembersInjector. The providers stay unresolved until get runs, so
 * building the factory fetches nothing, and newInstance is the bare construction step that get
 * builds on.
 */
package com.brabenex.view.vitals.disorderduration;

import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.user.GetProfileDetails;
import com.zallatra.domain.vitals.GetUserVitals;
import com.zallatra.domain.vitals.SetVitalConditions;
import com.zallatra.domain.vitals.ValidateVitals;
import com.zallatra.domain.vitals.persistence.VitalConditionEvents;
import com.brabenex.view.vitals.base.QuestionnaireBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisorderDurationViewModel_Factory implements Factory<DisorderDurationViewModel> {
    private final Provider<GetUserVitals> getVitalsProvider;

    private final Provider<ValidateVitals> getVitalsValidatedProvider;

    private final Provider<SetVitalConditions> setVitalConditionsProvider;

    /**
     * This is one of two providers of VitalConditionEvents. It feeds injectVitalEventPersistence,
     * while vitalsPersistenceProvider feeds injectVitalsPersistence, so the two slots are filled
     * from separate providers.
     */
    private final Provider<VitalConditionEvents> vitalEventPersistenceProvider;

    private final Provider<GetProfileDetails> getProfileDetailsProvider;

    private final Provider<VitalConditionEvents> vitalsPersistenceProvider;

    private final Provider<Metrics> metricsProvider;

    /**
     * Stores the providers without checking them, so a null provider fails with a
     * NullPointerException only when get calls it. Two parameters share the VitalConditionEvents
     * type, so swapping them still compiles and callers must keep this order.
     */
    public DisorderDurationViewModel_Factory(Provider<GetUserVitals> getVitalsProvider, Provider<ValidateVitals> getVitalsValidatedProvider, Provider<SetVitalConditions> setVitalConditionsProvider, Provider<VitalConditionEvents> vitalEventPersistenceProvider, Provider<GetProfileDetails> getProfileDetailsProvider, Provider<VitalConditionEvents> vitalsPersistenceProvider, Provider<Metrics> metricsProvider) {
        this.getVitalsProvider = getVitalsProvider;
        this.getVitalsValidatedProvider = getVitalsValidatedProvider;
        this.setVitalConditionsProvider = setVitalConditionsProvider;
        this.vitalEventPersistenceProvider = vitalEventPersistenceProvider;
        this.getProfileDetailsProvider = getProfileDetailsProvider;
        this.vitalsPersistenceProvider = vitalsPersistenceProvider;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public DisorderDurationViewModel get() {
        // The instance is built before anything is injected, so the view model's constructor runs
        // with none of these dependencies set yet.
        DisorderDurationViewModel instance = newInstance();
        // Each provider is called once per get, so every new view model receives whatever value
        // each provider hands out at that moment. If a provider throws, the remaining dependencies
        // stay unset and no instance is returned.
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
     * Static entry point that takes the providers in the same order as the constructor and wraps
     * them in a new factory.
     */
    public static DisorderDurationViewModel_Factory create(Provider<GetUserVitals> getVitalsProvider, Provider<ValidateVitals> getVitalsValidatedProvider, Provider<SetVitalConditions> setVitalConditionsProvider, Provider<VitalConditionEvents> vitalEventPersistenceProvider, Provider<GetProfileDetails> getProfileDetailsProvider, Provider<VitalConditionEvents> vitalsPersistenceProvider, Provider<Metrics> metricsProvider) {
        return new DisorderDurationViewModel_Factory(getVitalsProvider, getVitalsValidatedProvider, setVitalConditionsProvider, vitalEventPersistenceProvider, getProfileDetailsProvider, vitalsPersistenceProvider, metricsProvider);
    }

    public static DisorderDurationViewModel newInstance() {
        return new DisorderDurationViewModel();
    }
}
