/*
 * Fills the seven dependency fields of an already constructed QuestionnaireBaseViewModel.
 * injectMembers pulls one value from each stored Provider and passes it to a static setter.
 * QuestionnaireBaseViewModel_Factory calls those same static setters after it builds an instance,
 * so both paths assign fields through one set of methods. The setters write the fields directly,
 * which requires the fields to be visible to this package rather than private.
 */
package com.brabenex.view.vitals.base;

import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.user.GetProfileDetails;
import com.zallatra.domain.vitals.GetUserVitals;
import com.zallatra.domain.vitals.SetVitalConditions;
import com.zallatra.domain.vitals.ValidateVitals;
import com.zallatra.domain.vitals.persistence.VitalConditionEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionnaireBaseViewModel_MembersInjector implements
    MembersInjector<QuestionnaireBaseViewModel> {
  private final Provider<GetUserVitals> getVitalsProvider;

  private final Provider<ValidateVitals> getVitalsValidatedProvider;

  private final Provider<SetVitalConditions> setVitalConditionsProvider;

  private final Provider<VitalConditionEvents> vitalEventPersistenceProvider;

  private final Provider<GetProfileDetails> getProfileDetailsProvider;

  private final Provider<VitalConditionEvents> vitalsPersistenceProvider;

  private final Provider<Metrics> metricsProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public QuestionnaireBaseViewModel_MembersInjector(Provider<GetUserVitals> getVitalsProvider,
      Provider<ValidateVitals> getVitalsValidatedProvider,
      Provider<SetVitalConditions> setVitalConditionsProvider,
      Provider<VitalConditionEvents> vitalEventPersistenceProvider,
      Provider<GetProfileDetails> getProfileDetailsProvider,
      Provider<VitalConditionEvents> vitalsPersistenceProvider, Provider<Metrics> metricsProvider) {
    this.getVitalsProvider = getVitalsProvider;
    this.getVitalsValidatedProvider = getVitalsValidatedProvider;
    this.setVitalConditionsProvider = setVitalConditionsProvider;
    this.vitalEventPersistenceProvider = vitalEventPersistenceProvider;
    this.getProfileDetailsProvider = getProfileDetailsProvider;
    this.vitalsPersistenceProvider = vitalsPersistenceProvider;
    this.metricsProvider = metricsProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, wrapping the providers unchanged.
   */
  public static MembersInjector<QuestionnaireBaseViewModel> create(
      Provider<GetUserVitals> getVitalsProvider,
      Provider<ValidateVitals> getVitalsValidatedProvider,
      Provider<SetVitalConditions> setVitalConditionsProvider,
      Provider<VitalConditionEvents> vitalEventPersistenceProvider,
      Provider<GetProfileDetails> getProfileDetailsProvider,
      Provider<VitalConditionEvents> vitalsPersistenceProvider, Provider<Metrics> metricsProvider) {
    return new QuestionnaireBaseViewModel_MembersInjector(getVitalsProvider, getVitalsValidatedProvider, setVitalConditionsProvider, vitalEventPersistenceProvider, getProfileDetailsProvider, vitalsPersistenceProvider, metricsProvider);
  }

  /**
   * Every call asks each provider again and overwrites all seven fields, so injecting the same
   * instance twice replaces the earlier values rather than skipping them. A throwing provider
   * stops the sequence, leaving the fields before it assigned and the ones after it untouched.
   */
  @Override
  public void injectMembers(QuestionnaireBaseViewModel instance) {
    injectGetVitals(instance, getVitalsProvider.get());
    injectGetVitalsValidated(instance, getVitalsValidatedProvider.get());
    injectSetVitalConditions(instance, setVitalConditionsProvider.get());
    injectVitalEventPersistence(instance, vitalEventPersistenceProvider.get());
    injectGetProfileDetails(instance, getProfileDetailsProvider.get());
    injectVitalsPersistence(instance, vitalsPersistenceProvider.get());
    injectMetrics(instance, metricsProvider.get());
  }

  /**
   * Plain field assignment with no check on the value, so whatever the provider returned, null
   * included, is stored as it is.
   */
  public static void injectGetVitals(QuestionnaireBaseViewModel instance, GetUserVitals getVitals) {
    instance.getVitals = getVitals;
  }

  public static void injectGetVitalsValidated(QuestionnaireBaseViewModel instance,
      ValidateVitals getVitalsValidated) {
    instance.getVitalsValidated = getVitalsValidated;
  }

  public static void injectSetVitalConditions(QuestionnaireBaseViewModel instance,
      SetVitalConditions setVitalConditions) {
    instance.setVitalConditions = setVitalConditions;
  }

  public static void injectVitalEventPersistence(QuestionnaireBaseViewModel instance,
      VitalConditionEvents vitalEventPersistence) {
    instance.vitalEventPersistence = vitalEventPersistence;
  }

  public static void injectGetProfileDetails(QuestionnaireBaseViewModel instance,
      GetProfileDetails getProfileDetails) {
    instance.getProfileDetails = getProfileDetails;
  }

  /**
   * vitalsPersistence has the same VitalConditionEvents type as vitalEventPersistence; the two
   * fields are filled independently, each from the value passed to its own setter.
   */
  public static void injectVitalsPersistence(QuestionnaireBaseViewModel instance,
      VitalConditionEvents vitalsPersistence) {
    instance.vitalsPersistence = vitalsPersistence;
  }

  /**
   * Last setter in injectMembers' order, so metrics is assigned after every other field.
   */
  public static void injectMetrics(QuestionnaireBaseViewModel instance, Metrics metrics) {
    instance.metrics = metrics;
  }
}
