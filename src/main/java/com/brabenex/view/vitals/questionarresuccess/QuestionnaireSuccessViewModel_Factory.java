/*
 * Creates QuestionnaireSuccessViewModel objects with a no-argument constructor, then sets seven
 * dependencies through the static setters of QuestionnaireBaseViewModel_MembersInjector. Unlike
 * the allergy factory, no value is passed to the constructor, so every dependency arrives after
 * construction. The providers are kept from construction and queried only inside get().
 */
package com.brabenex.view.vitals.questionarresuccess;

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
 * Each get() produces a new view model. Whether its dependencies are shared between view models
 * depends on the Provider objects passed in.
 */
@SuppressWarnings("all")
public final class QuestionnaireSuccessViewModel_Factory implements Factory<QuestionnaireSuccessViewModel> {

  private final Provider<GetUserVitals> getVitalsProvider;

  private final Provider<ValidateVitals> getVitalsValidatedProvider;

  private final Provider<SetVitalConditions> setVitalConditionsProvider;

  /**
   * Same type as vitalsPersistenceProvider. The two are told apart only by position, so swapping
   * them would still compile.
   */
  private final Provider<VitalConditionEvents> vitalEventPersistenceProvider;

  private final Provider<GetProfileDetails> getProfileDetailsProvider;

  private final Provider<VitalConditionEvents> vitalsPersistenceProvider;

  private final Provider<Metrics> metricsProvider;

  public QuestionnaireSuccessViewModel_Factory(Provider<GetUserVitals> getVitalsProvider,
                                               Provider<ValidateVitals> getVitalsValidatedProvider,
                                               Provider<SetVitalConditions> setVitalConditionsProvider,
                                               Provider<VitalConditionEvents> vitalEventPersistenceProvider,
                                               Provider<GetProfileDetails> getProfileDetailsProvider,
                                               Provider<VitalConditionEvents> vitalsPersistenceProvider,
                                               Provider<Metrics> metricsProvider) {
    // Only stores providers; no dependency is created when the factory is built.
    this.getVitalsProvider = getVitalsProvider;
    this.getVitalsValidatedProvider = getVitalsValidatedProvider;
    this.setVitalConditionsProvider = setVitalConditionsProvider;
    this.vitalEventPersistenceProvider = vitalEventPersistenceProvider;
    this.getProfileDetailsProvider = getProfileDetailsProvider;
    this.vitalsPersistenceProvider = vitalsPersistenceProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public QuestionnaireSuccessViewModel get() {
    // The view model exists before any member is set, so none of its seven injected members has
    // been set until the calls below finish.
    QuestionnaireSuccessViewModel instance = newInstance();
    // One get() per provider, in this fixed order. If one throws, the partly filled instance is
    // discarded and never returned.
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
   * Forwards the seven providers to the constructor by position, so the order must match its
   * parameter list.
   */
  public static QuestionnaireSuccessViewModel_Factory create(
          Provider<GetUserVitals> getVitalsProvider,
          Provider<ValidateVitals> getVitalsValidatedProvider,
          Provider<SetVitalConditions> setVitalConditionsProvider,
          Provider<VitalConditionEvents> vitalEventPersistenceProvider,
          Provider<GetProfileDetails> getProfileDetailsProvider,
          Provider<VitalConditionEvents> vitalsPersistenceProvider,
          Provider<Metrics> metricsProvider) {
    return new QuestionnaireSuccessViewModel_Factory(getVitalsProvider, getVitalsValidatedProvider,
            setVitalConditionsProvider, vitalEventPersistenceProvider, getProfileDetailsProvider, vitalsPersistenceProvider,
            metricsProvider);
  }

  /**
   * Calls only the constructor and leaves all seven members unset. A caller using it directly has
   * to inject them, for example with QuestionnaireSuccessViewModel_MembersInjector.
   */
  public static QuestionnaireSuccessViewModel newInstance() {
    return new QuestionnaireSuccessViewModel();
  }
}
