/*
 * Creates AllergyViewModel objects in two steps: the constructor takes one VitalConditionEvents,
 * then seven more dependencies are set through the static setters of
 * QuestionnaireBaseViewModel_MembersInjector. The eight Provider references are kept from
 * construction and are only queried inside get(), so no dependency is resolved until a view model
 * is requested.
 */
package com.brabenex.view.vitals.medicine.allergy;

import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.user.GetProfileDetails;
import com.zallatra.domain.vitals.GetUserVitals;
import com.zallatra.domain.vitals.SetVitalConditions;
import com.zallatra.domain.vitals.ValidateVitals;
import com.zallatra.domain.vitals.persistence.VitalConditionEvents;
import com.brabenex.view.vitals.base.QuestionnaireBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call builds a new AllergyViewModel. Whether the dependencies handed to it are shared
 * between view models depends on the Provider objects passed in, not on this class.
 */
@SuppressWarnings("all")
public final class AllergyViewModel_Factory implements Factory<AllergyViewModel> {

  /**
   * This is the only provider whose value reaches the constructor. Three providers share the type
   * VitalConditionEvents, so the compiler would not catch a swap between any two of them.
   */
  private final Provider<VitalConditionEvents> vitalEventsProvider;

  private final Provider<GetUserVitals> getVitalsProvider;

  private final Provider<ValidateVitals> getVitalsValidatedProvider;

  private final Provider<SetVitalConditions> setVitalConditionsProvider;

  private final Provider<VitalConditionEvents> vitalEventPersistenceProvider;

  private final Provider<GetProfileDetails> getProfileDetailsProvider;

  private final Provider<VitalConditionEvents> vitalsPersistenceProvider;

  private final Provider<Metrics> metricsProvider;

  public AllergyViewModel_Factory(Provider<VitalConditionEvents> vitalEventsProvider,
                                  Provider<GetUserVitals> getVitalsProvider,
                                  Provider<ValidateVitals> getVitalsValidatedProvider,
                                  Provider<SetVitalConditions> setVitalConditionsProvider,
                                  Provider<VitalConditionEvents> vitalEventPersistenceProvider,
                                  Provider<GetProfileDetails> getProfileDetailsProvider,
                                  Provider<VitalConditionEvents> vitalsPersistenceProvider,
                                  Provider<Metrics> metricsProvider) {
    // Only stores the providers; no get() happens here, so building the factory creates no
    // dependency.
    this.vitalEventsProvider = vitalEventsProvider;
    this.getVitalsProvider = getVitalsProvider;
    this.getVitalsValidatedProvider = getVitalsValidatedProvider;
    this.setVitalConditionsProvider = setVitalConditionsProvider;
    this.vitalEventPersistenceProvider = vitalEventPersistenceProvider;
    this.getProfileDetailsProvider = getProfileDetailsProvider;
    this.vitalsPersistenceProvider = vitalsPersistenceProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public AllergyViewModel get() {
    // Construction must come first because the setters need an instance. This VitalConditionEvents
    // comes from its own get() call, separate from the two members of the same type injected
    // below.
    AllergyViewModel instance = newInstance(vitalEventsProvider.get());
    // Each setter pulls its value with exactly one get() per view model, in this fixed order. If a
    // provider throws, the partly injected instance is dropped rather than returned.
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
   * Does the same as the constructor. The eight arguments are forwarded by position, so their
   * order must match the parameter list exactly.
   */
  public static AllergyViewModel_Factory create(
          Provider<VitalConditionEvents> vitalEventsProvider,
          Provider<GetUserVitals> getVitalsProvider,
          Provider<ValidateVitals> getVitalsValidatedProvider,
          Provider<SetVitalConditions> setVitalConditionsProvider,
          Provider<VitalConditionEvents> vitalEventPersistenceProvider,
          Provider<GetProfileDetails> getProfileDetailsProvider,
          Provider<VitalConditionEvents> vitalsPersistenceProvider,
          Provider<Metrics> metricsProvider) {
    return new AllergyViewModel_Factory(vitalEventsProvider, getVitalsProvider,
            getVitalsValidatedProvider, setVitalConditionsProvider, vitalEventPersistenceProvider, getProfileDetailsProvider,
            vitalsPersistenceProvider, metricsProvider);
  }

  /**
   * Runs only the constructor and sets none of the seven members. A caller using it directly has
   * to inject them afterwards, for example with AllergyViewModel_MembersInjector.
   */
  public static AllergyViewModel newInstance(VitalConditionEvents vitalEvents) {
    return new AllergyViewModel(vitalEvents);
  }
}
