/*
 * Builds a fully wired QuestionnaireBaseViewModel for the dependency graph. get() first calls the
 * no-argument constructor, then passes each of seven dependencies, taken from its own Provider, to
 * the static setters of QuestionnaireBaseViewModel_MembersInjector. The providers are only stored
 * at construction and are not asked for anything until get() runs. Each get() call therefore
 * resolves every provider again and returns a new view model.
 */
package com.brabenex.view.vitals.base;

import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.user.GetProfileDetails;
import com.zallatra.domain.vitals.GetUserVitals;
import com.zallatra.domain.vitals.SetVitalConditions;
import com.zallatra.domain.vitals.ValidateVitals;
import com.zallatra.domain.vitals.persistence.VitalConditionEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionnaireBaseViewModel_Factory implements Factory<QuestionnaireBaseViewModel> {
  private final Provider<GetUserVitals> getVitalsProvider;

  private final Provider<ValidateVitals> getVitalsValidatedProvider;

  private final Provider<SetVitalConditions> setVitalConditionsProvider;

  private final Provider<VitalConditionEvents> vitalEventPersistenceProvider;

  private final Provider<GetProfileDetails> getProfileDetailsProvider;

  /**
   * Second provider of VitalConditionEvents, next to vitalEventPersistenceProvider; each feeds its
   * own field, and whether both yield the same object depends on the bindings behind them, not on
   * this class.
   */
  private final Provider<VitalConditionEvents> vitalsPersistenceProvider;

  private final Provider<Metrics> metricsProvider;

  public QuestionnaireBaseViewModel_Factory(Provider<GetUserVitals> getVitalsProvider,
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
   * Fields are set only after the constructor returns, so the view model's constructor sees none
   * of them assigned. Setters run in the listed order; if a provider throws, the exception leaves
   * get() and the partly filled instance is never returned.
   */
  @Override
  public QuestionnaireBaseViewModel get() {
    QuestionnaireBaseViewModel instance = newInstance();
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
   * Static entry point equivalent to the constructor; it wraps the providers without calling any
   * of them.
   */
  public static QuestionnaireBaseViewModel_Factory create(
      Provider<GetUserVitals> getVitalsProvider,
      Provider<ValidateVitals> getVitalsValidatedProvider,
      Provider<SetVitalConditions> setVitalConditionsProvider,
      Provider<VitalConditionEvents> vitalEventPersistenceProvider,
      Provider<GetProfileDetails> getProfileDetailsProvider,
      Provider<VitalConditionEvents> vitalsPersistenceProvider, Provider<Metrics> metricsProvider) {
    return new QuestionnaireBaseViewModel_Factory(getVitalsProvider, getVitalsValidatedProvider, setVitalConditionsProvider, vitalEventPersistenceProvider, getProfileDetailsProvider, vitalsPersistenceProvider, metricsProvider);
  }

  /**
   * Returns a view model with none of the seven fields assigned; a usable instance comes from
   * get() or from a members injector run afterwards.
   */
  public static QuestionnaireBaseViewModel newInstance() {
    return new QuestionnaireBaseViewModel();
  }
}
