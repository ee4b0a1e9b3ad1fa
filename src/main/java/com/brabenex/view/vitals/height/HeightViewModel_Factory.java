/*
 * Builds HeightViewModel instances for Dagger in two stages. The static newInstance runs the
 * no-argument constructor, and get() then fills seven inherited fields by pulling one value from
 * each stored provider and passing it to the matching static setter on
 * QuestionnaireBaseViewModel_MembersInjector. The providers are captured once, through create or
 * the constructor, and every get() call asks each of them again. Whether two view models end up
 * sharing a dependency therefore depends on what each provider returns, not on this class.
 */
package com.brabenex.view.vitals.height;

import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.user.GetProfileDetails;
import com.zallatra.domain.vitals.GetUserVitals;
import com.zallatra.domain.vitals.SetVitalConditions;
import com.zallatra.domain.vitals.ValidateVitals;
import com.zallatra.domain.vitals.persistence.VitalConditionEvents;
import com.brabenex.view.vitals.base.QuestionnaireBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeightViewModel_Factory implements Factory<HeightViewModel> {
  private final Provider<GetUserVitals> getVitalsProvider;

  private final Provider<ValidateVitals> getVitalsValidatedProvider;

  private final Provider<SetVitalConditions> setVitalConditionsProvider;

  // This field and vitalsPersistenceProvider both hold Provider<VitalConditionEvents>, so only
  // argument position decides which one reaches injectVitalEventPersistence and which reaches
  // injectVitalsPersistence. Swapping them at a call site still compiles but crosses the two
  // base-class fields.
  private final Provider<VitalConditionEvents> vitalEventPersistenceProvider;

  private final Provider<GetProfileDetails> getProfileDetailsProvider;

  private final Provider<VitalConditionEvents> vitalsPersistenceProvider;

  private final Provider<Metrics> metricsProvider;

  public HeightViewModel_Factory(Provider<GetUserVitals> getVitalsProvider,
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
  public HeightViewModel get() {
    // The instance is built before anything is injected, so code in the view model's constructor
    // cannot yet see any of the seven values set below.
    HeightViewModel instance = newInstance();
    // Each provider is asked for its value at this point, in base-class field order. If one
    // throws, get() exits before returning, and the partly filled instance never reaches the
    // caller.
    QuestionnaireBaseViewModel_MembersInjector.injectGetVitals(instance, getVitalsProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectGetVitalsValidated(instance, getVitalsValidatedProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectSetVitalConditions(instance, setVitalConditionsProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectVitalEventPersistence(instance, vitalEventPersistenceProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectGetProfileDetails(instance, getProfileDetailsProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectVitalsPersistence(instance, vitalsPersistenceProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectMetrics(instance, metricsProvider.get());
    return instance;
  }

  // Does the same as the constructor, taking the same seven providers in the same order. The
  // same-type pair needs the same care about position here.
  public static HeightViewModel_Factory create(Provider<GetUserVitals> getVitalsProvider,
      Provider<ValidateVitals> getVitalsValidatedProvider,
      Provider<SetVitalConditions> setVitalConditionsProvider,
      Provider<VitalConditionEvents> vitalEventPersistenceProvider,
      Provider<GetProfileDetails> getProfileDetailsProvider,
      Provider<VitalConditionEvents> vitalsPersistenceProvider,
      Provider<Metrics> metricsProvider) {
    return new HeightViewModel_Factory(getVitalsProvider, getVitalsValidatedProvider, setVitalConditionsProvider, vitalEventPersistenceProvider, getProfileDetailsProvider, vitalsPersistenceProvider, metricsProvider);
  }

  // Performs no injection at all. A caller that uses this directly instead of get() receives a
  // view model with none of the seven fields set.
  public static HeightViewModel newInstance() {
    return new HeightViewModel();
  }
}
