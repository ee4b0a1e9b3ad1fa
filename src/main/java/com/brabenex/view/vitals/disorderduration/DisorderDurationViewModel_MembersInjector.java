/*
 * Fills the dependencies of a DisorderDurationViewModel that has already been created. The seven
 * providers are stored at construction, and each injectMembers call fetches one value from every
 * provider and writes it in through the static methods of
 * QuestionnaireBaseViewModel_MembersInjector. Unlike the factory in this package, it creates no
 * object, so it serves instances built elsewhere, and it makes the same seven calls in the same
 * order.
 */
package com.brabenex.view.vitals.disorderduration;

import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.user.GetProfileDetails;
import com.zallatra.domain.vitals.GetUserVitals;
import com.zallatra.domain.vitals.SetVitalConditions;
import com.zallatra.domain.vitals.ValidateVitals;
import com.zallatra.domain.vitals.persistence.VitalConditionEvents;
import com.brabenex.view.vitals.base.QuestionnaireBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisorderDurationViewModel_MembersInjector implements MembersInjector<DisorderDurationViewModel> {
    private final Provider<GetUserVitals> getVitalsProvider;

    private final Provider<ValidateVitals> getVitalsValidatedProvider;

    private final Provider<SetVitalConditions> setVitalConditionsProvider;

    /**
     * This is the first of the two VitalConditionEvents providers. It goes to
     * injectVitalEventPersistence, while the one stored in vitalsPersistenceProvider goes to
     * injectVitalsPersistence.
     */
    private final Provider<VitalConditionEvents> vitalEventPersistenceProvider;

    private final Provider<GetProfileDetails> getProfileDetailsProvider;

    private final Provider<VitalConditionEvents> vitalsPersistenceProvider;

    private final Provider<Metrics> metricsProvider;

    /**
     * The providers are kept as given and not checked, so a null one surfaces only as a
     * NullPointerException during injectMembers. The order matters because the two
     * VitalConditionEvents parameters would accept each other's provider.
     */
    public DisorderDurationViewModel_MembersInjector(Provider<GetUserVitals> getVitalsProvider, Provider<ValidateVitals> getVitalsValidatedProvider, Provider<SetVitalConditions> setVitalConditionsProvider, Provider<VitalConditionEvents> vitalEventPersistenceProvider, Provider<GetProfileDetails> getProfileDetailsProvider, Provider<VitalConditionEvents> vitalsPersistenceProvider, Provider<Metrics> metricsProvider) {
        this.getVitalsProvider = getVitalsProvider;
        this.getVitalsValidatedProvider = getVitalsValidatedProvider;
        this.setVitalConditionsProvider = setVitalConditionsProvider;
        this.vitalEventPersistenceProvider = vitalEventPersistenceProvider;
        this.getProfileDetailsProvider = getProfileDetailsProvider;
        this.vitalsPersistenceProvider = vitalsPersistenceProvider;
        this.metricsProvider = metricsProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface, built from the providers in
     * constructor order.
     */
    public static MembersInjector<DisorderDurationViewModel> create(Provider<GetUserVitals> getVitalsProvider, Provider<ValidateVitals> getVitalsValidatedProvider, Provider<SetVitalConditions> setVitalConditionsProvider, Provider<VitalConditionEvents> vitalEventPersistenceProvider, Provider<GetProfileDetails> getProfileDetailsProvider, Provider<VitalConditionEvents> vitalsPersistenceProvider, Provider<Metrics> metricsProvider) {
        return new DisorderDurationViewModel_MembersInjector(getVitalsProvider, getVitalsValidatedProvider, setVitalConditionsProvider, vitalEventPersistenceProvider, getProfileDetailsProvider, vitalsPersistenceProvider, metricsProvider);
    }

    /**
     * The instance must already exist, and the fields this sets are not available to its
     * constructor. Each call asks every provider again, so repeated calls fetch a new round of
     * values.
     */
    @Override
    public void injectMembers(DisorderDurationViewModel instance) {
        // The calls run in parameter order. If a provider throws, the method stops there and the
        // dependencies after it are not injected.
        QuestionnaireBaseViewModel_MembersInjector.injectGetVitals(instance, getVitalsProvider.get());
        QuestionnaireBaseViewModel_MembersInjector.injectGetVitalsValidated(instance, getVitalsValidatedProvider.get());
        QuestionnaireBaseViewModel_MembersInjector.injectSetVitalConditions(instance, setVitalConditionsProvider.get());
        QuestionnaireBaseViewModel_MembersInjector.injectVitalEventPersistence(instance, vitalEventPersistenceProvider.get());
        QuestionnaireBaseViewModel_MembersInjector.injectGetProfileDetails(instance, getProfileDetailsProvider.get());
        QuestionnaireBaseViewModel_MembersInjector.injectVitalsPersistence(instance, vitalsPersistenceProvider.get());
        QuestionnaireBaseViewModel_MembersInjector.injectMetrics(instance, metricsProvider.get());
    }
}
