/*
 * Supplies SymptomsViewModel objects to Dagger. Each one is constructed with no arguments, then
 * the seven fields it inherits from the questionnaire base view model are set, each from its own
 * provider. The wiring matches the search-condition factory's, so both view models receive the
 * same kinds of dependencies in the same order. Providers are held from construction and read only
 * inside get().
 */
package com.brabenex.view.vitals.symptoms;

import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.user.GetProfileDetails;
import com.zallatra.domain.vitals.GetUserVitals;
import com.zallatra.domain.vitals.SetVitalConditions;
import com.zallatra.domain.vitals.ValidateVitals;
import com.zallatra.domain.vitals.persistence.VitalConditionEvents;
import com.brabenex.view.vitals.base.QuestionnaireBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SymptomsViewModel_Factory implements Factory<SymptomsViewModel> {
  private final Provider<GetUserVitals> getVitalsProvider;

  private final Provider<ValidateVitals> getVitalsValidatedProvider;

  private final Provider<SetVitalConditions> setVitalConditionsProvider;

  private final Provider<VitalConditionEvents> vitalEventPersistenceProvider;

  private final Provider<GetProfileDetails> getProfileDetailsProvider;

  /**
   * A second VitalConditionEvents provider alongside vitalEventPersistenceProvider. Because both
   * have one type, the argument order of the constructor and create must stay aligned with the
   * field each one feeds.
   */
  private final Provider<VitalConditionEvents> vitalsPersistenceProvider;

  private final Provider<Metrics> metricsProvider;

  public SymptomsViewModel_Factory(Provider<GetUserVitals> getVitalsProvider,
      Provider<ValidateVitals> getVitalsValidatedProvider,
      Provider<SetVitalConditions> setVitalConditionsProvider,
      Provider<VitalConditionEvents> vitalEventPersistenceProvider,
      Provider<GetProfileDetails> getProfileDetailsProvider,
      Provider<VitalConditionEvents> vitalsPersistenceProvider,
      Provider<Metrics> metricsProvider) {
    this.getVitalsProvider = getVitalsProvider;
    this.getVitalsValidatedProvider = getVitalsValidatedProvider;
    this.setVitalConditionsProvider = setVitalConditionsProvider;
    this.vitalEventPersistenceProvider = vitalEventPersistenceProvider;
    this.getProfileDetailsProvider = getProfileDetailsProvider;
    this.vitalsPersistenceProvider = vitalsPersistenceProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public SymptomsViewModel get() {
    // Each get() call yields a new view model. The inject calls below run after the constructor
    // returns, so constructor logic sees none of the seven dependencies injected yet.
    SymptomsViewModel instance = newInstance();
    QuestionnaireBaseViewModel_MembersInjector.injectGetVitals(instance, getVitalsProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectGetVitalsValidated(instance, getVitalsValidatedProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectSetVitalConditions(instance, setVitalConditionsProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectVitalEventPersistence(instance, vitalEventPersistenceProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectGetProfileDetails(instance, getProfileDetailsProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectVitalsPersistence(instance, vitalsPersistenceProvider.get());
    // Metrics is set last. If any provider's get() throws, the chain stops there and the partly
    // filled instance is never returned.
    QuestionnaireBaseViewModel_MembersInjector.injectMetrics(instance, metricsProvider.get());
    return instance;
  }

  public static SymptomsViewModel_Factory create(
      Provider<GetUserVitals> getVitalsProvider,
      Provider<ValidateVitals> getVitalsValidatedProvider,
      Provider<SetVitalConditions> setVitalConditionsProvider,
      Provider<VitalConditionEvents> vitalEventPersistenceProvider,
      Provider<GetProfileDetails> getProfileDetailsProvider,
      Provider<VitalConditionEvents> vitalsPersistenceProvider,
      Provider<Metrics> metricsProvider) {
    return new SymptomsViewModel_Factory(getVitalsProvider, getVitalsValidatedProvider, setVitalConditionsProvider, vitalEventPersistenceProvider, getProfileDetailsProvider, vitalsPersistenceProvider, metricsProvider);
  }

  /**
   * Bare construction with nothing injected. Callers using it must fill the fields themselves, for
   * example through SymptomsViewModel_MembersInjector.
   */
  public static SymptomsViewModel newInstance() {
    return new SymptomsViewModel();
  }
}
