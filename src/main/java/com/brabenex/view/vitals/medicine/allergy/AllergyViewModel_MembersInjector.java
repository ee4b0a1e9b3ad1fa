/*
 * Sets seven dependencies on an AllergyViewModel that already exists by passing each Provider's
 * value to the matching static setter of QuestionnaireBaseViewModel_MembersInjector. It covers the
 * same members as AllergyViewModel_Factory.get() but not the constructor argument, so it suits
 * objects built elsewhere, such as by AllergyViewModel_Factory.newInstance. Providers are stored
 * once and queried on every injectMembers call.
 */
package com.brabenex.view.vitals.medicine.allergy;

import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.user.GetProfileDetails;
import com.zallatra.domain.vitals.GetUserVitals;
import com.zallatra.domain.vitals.SetVitalConditions;
import com.zallatra.domain.vitals.ValidateVitals;
import com.zallatra.domain.vitals.persistence.VitalConditionEvents;
import com.brabenex.view.vitals.base.QuestionnaireBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no view model of its own. The same injector can be applied to many instances, and each one
 * gets values from fresh get() calls.
 */
@SuppressWarnings("all")
public final class AllergyViewModel_MembersInjector implements MembersInjector<AllergyViewModel> {
  private final Provider<GetUserVitals> getVitalsProvider;

  private final Provider<ValidateVitals> getVitalsValidatedProvider;

  private final Provider<SetVitalConditions> setVitalConditionsProvider;

  /**
   * Shares its type with vitalsPersistenceProvider, so a swap of these two in the constructor or
   * in create would still compile.
   */
  private final Provider<VitalConditionEvents> vitalEventPersistenceProvider;

  private final Provider<GetProfileDetails> getProfileDetailsProvider;

  private final Provider<VitalConditionEvents> vitalsPersistenceProvider;

  private final Provider<Metrics> metricsProvider;

  public AllergyViewModel_MembersInjector(Provider<GetUserVitals> getVitalsProvider,
                                          Provider<ValidateVitals> getVitalsValidatedProvider,
                                          Provider<SetVitalConditions> setVitalConditionsProvider,
                                          Provider<VitalConditionEvents> vitalEventPersistenceProvider,
                                          Provider<GetProfileDetails> getProfileDetailsProvider,
                                          Provider<VitalConditionEvents> vitalsPersistenceProvider,
                                          Provider<Metrics> metricsProvider) {
    // Only stores the providers; no dependency is requested until injectMembers runs.
    this.getVitalsProvider = getVitalsProvider;
    this.getVitalsValidatedProvider = getVitalsValidatedProvider;
    this.setVitalConditionsProvider = setVitalConditionsProvider;
    this.vitalEventPersistenceProvider = vitalEventPersistenceProvider;
    this.getProfileDetailsProvider = getProfileDetailsProvider;
    this.vitalsPersistenceProvider = vitalsPersistenceProvider;
    this.metricsProvider = metricsProvider;
  }

  /**
   * Returns the interface type so callers depend only on MembersInjector. The arguments are
   * forwarded by position and must keep the constructor's parameter order.
   */
  public static MembersInjector<AllergyViewModel> create(Provider<GetUserVitals> getVitalsProvider,
                                                         Provider<ValidateVitals> getVitalsValidatedProvider,
                                                         Provider<SetVitalConditions> setVitalConditionsProvider,
                                                         Provider<VitalConditionEvents> vitalEventPersistenceProvider,
                                                         Provider<GetProfileDetails> getProfileDetailsProvider,
                                                         Provider<VitalConditionEvents> vitalsPersistenceProvider,
                                                         Provider<Metrics> metricsProvider) {
    return new AllergyViewModel_MembersInjector(
            getVitalsProvider,
            getVitalsValidatedProvider,
            setVitalConditionsProvider,
            vitalEventPersistenceProvider,
            getProfileDetailsProvider,
            vitalsPersistenceProvider,
            metricsProvider);
  }

  @Override
  public void injectMembers(AllergyViewModel instance) {
    // The setters run in this fixed order with one get() each. A provider that throws stops the
    // sequence, leaving the earlier members set and the later ones untouched.
    QuestionnaireBaseViewModel_MembersInjector.injectGetVitals(instance, getVitalsProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectGetVitalsValidated(instance, getVitalsValidatedProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectSetVitalConditions(instance, setVitalConditionsProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectVitalEventPersistence(instance, vitalEventPersistenceProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectGetProfileDetails(instance, getProfileDetailsProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectVitalsPersistence(instance, vitalsPersistenceProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectMetrics(instance, metricsProvider.get());

  }
}
