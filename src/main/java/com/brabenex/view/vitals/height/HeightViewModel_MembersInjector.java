/*
 * Fills the seven QuestionnaireBaseViewModel fields on a HeightViewModel that has already been
 * constructed elsewhere. It keeps one provider per field, captured at construction, and
 * injectMembers asks each for a value and hands it to the base class's static setter, in the same
 * order as the factory's get(). None of the calls targets a field declared on HeightViewModel
 * itself; every one delegates to the base injector.
 */
package com.brabenex.view.vitals.height;

import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.user.GetProfileDetails;
import com.zallatra.domain.vitals.GetUserVitals;
import com.zallatra.domain.vitals.SetVitalConditions;
import com.zallatra.domain.vitals.ValidateVitals;
import com.zallatra.domain.vitals.persistence.VitalConditionEvents;
import com.brabenex.view.vitals.base.QuestionnaireBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeightViewModel_MembersInjector implements MembersInjector<HeightViewModel> {
  private final Provider<GetUserVitals> getVitalsProvider;

  private final Provider<ValidateVitals> getVitalsValidatedProvider;

  private final Provider<SetVitalConditions> setVitalConditionsProvider;

  // Has the same type as vitalsPersistenceProvider, so the two are told apart only by constructor
  // position, and a swap would go unnoticed by the compiler.
  private final Provider<VitalConditionEvents> vitalEventPersistenceProvider;

  private final Provider<GetProfileDetails> getProfileDetailsProvider;

  private final Provider<VitalConditionEvents> vitalsPersistenceProvider;

  private final Provider<Metrics> metricsProvider;

  public HeightViewModel_MembersInjector(Provider<GetUserVitals> getVitalsProvider,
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

  // Returns the MembersInjector interface rather than this class, so callers rely only on
  // injectMembers.
  public static MembersInjector<HeightViewModel> create(
      Provider<GetUserVitals> getVitalsProvider,
      Provider<ValidateVitals> getVitalsValidatedProvider,
      Provider<SetVitalConditions> setVitalConditionsProvider,
      Provider<VitalConditionEvents> vitalEventPersistenceProvider,
      Provider<GetProfileDetails> getProfileDetailsProvider,
      Provider<VitalConditionEvents> vitalsPersistenceProvider,
      Provider<Metrics> metricsProvider) {
    return new HeightViewModel_MembersInjector(getVitalsProvider, getVitalsValidatedProvider, setVitalConditionsProvider, vitalEventPersistenceProvider, getProfileDetailsProvider, vitalsPersistenceProvider, metricsProvider);
  }

  @Override
  public void injectMembers(HeightViewModel instance) {
    // Unlike the factory, this method works on an object the caller already holds. If a provider
    // throws partway through, the fields before it stay assigned, the rest keep their old values,
    // and the caller still has that mixed instance.
    QuestionnaireBaseViewModel_MembersInjector.injectGetVitals(instance, getVitalsProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectGetVitalsValidated(instance, getVitalsValidatedProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectSetVitalConditions(instance, setVitalConditionsProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectVitalEventPersistence(instance, vitalEventPersistenceProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectGetProfileDetails(instance, getProfileDetailsProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectVitalsPersistence(instance, vitalsPersistenceProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectMetrics(instance, metricsProvider.get());
  }
}
