/*
 * Builds WeightViewModel instances for Dagger in two steps: the constructor receives the
 * GetAppConfigs value, then seven more dependencies are set on the new object through
 * QuestionnaireBaseViewModel_MembersInjector. The providers are stored once at construction. Every
 * get() call asks each of them for a value again, so each provider decides whether its dependency
 * is shared or fresh. The create method and the constructor take the same eight providers in the
 * same order.
 */
package com.brabenex.view.vitals.weight;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.user.GetProfileDetails;
import com.zallatra.domain.vitals.GetUserVitals;
import com.zallatra.domain.vitals.SetVitalConditions;
import com.zallatra.domain.vitals.ValidateVitals;
import com.zallatra.domain.vitals.persistence.VitalConditionEvents;
import com.brabenex.view.vitals.base.QuestionnaireBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeightViewModel_Factory implements Factory<WeightViewModel> {
  private final Provider<GetAppConfigs> getAppConfigsProvider;

  private final Provider<GetUserVitals> getVitalsProvider;

  private final Provider<ValidateVitals> getVitalsValidatedProvider;

  private final Provider<SetVitalConditions> setVitalConditionsProvider;

  private final Provider<VitalConditionEvents> vitalEventPersistenceProvider;

  private final Provider<GetProfileDetails> getProfileDetailsProvider;

  /**
   * A second provider of VitalConditionEvents alongside vitalEventPersistenceProvider. Because
   * both have the same type, the compiler cannot catch them being swapped in the constructor or
   * create arguments, so their positions must stay matched to the injection calls in get().
   */
  private final Provider<VitalConditionEvents> vitalsPersistenceProvider;

  private final Provider<Metrics> metricsProvider;

  public WeightViewModel_Factory(Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<GetUserVitals> getVitalsProvider,
      Provider<ValidateVitals> getVitalsValidatedProvider,
      Provider<SetVitalConditions> setVitalConditionsProvider,
      Provider<VitalConditionEvents> vitalEventPersistenceProvider,
      Provider<GetProfileDetails> getProfileDetailsProvider,
      Provider<VitalConditionEvents> vitalsPersistenceProvider,
      Provider<Metrics> metricsProvider) {
    this.getAppConfigsProvider = getAppConfigsProvider;
    this.getVitalsProvider = getVitalsProvider;
    this.getVitalsValidatedProvider = getVitalsValidatedProvider;
    this.setVitalConditionsProvider = setVitalConditionsProvider;
    this.vitalEventPersistenceProvider = vitalEventPersistenceProvider;
    this.getProfileDetailsProvider = getProfileDetailsProvider;
    this.vitalsPersistenceProvider = vitalsPersistenceProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public WeightViewModel get() {
    // Constructor injection happens first, so the object exists before any member injection below;
    // only GetAppConfigs goes through the constructor.
    WeightViewModel instance = newInstance(getAppConfigsProvider.get());
    // Providers are read one at a time in field order; if one throws, the exception propagates and
    // the partly injected instance is never returned.
    QuestionnaireBaseViewModel_MembersInjector.injectGetVitals(instance, getVitalsProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectGetVitalsValidated(instance, getVitalsValidatedProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectSetVitalConditions(instance, setVitalConditionsProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectVitalEventPersistence(instance, vitalEventPersistenceProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectGetProfileDetails(instance, getProfileDetailsProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectVitalsPersistence(instance, vitalsPersistenceProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectMetrics(instance, metricsProvider.get());
    // Returns a distinct WeightViewModel on every call, since newInstance always uses new.
    return instance;
  }

  public static WeightViewModel_Factory create(Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<GetUserVitals> getVitalsProvider,
      Provider<ValidateVitals> getVitalsValidatedProvider,
      Provider<SetVitalConditions> setVitalConditionsProvider,
      Provider<VitalConditionEvents> vitalEventPersistenceProvider,
      Provider<GetProfileDetails> getProfileDetailsProvider,
      Provider<VitalConditionEvents> vitalsPersistenceProvider,
      Provider<Metrics> metricsProvider) {
    return new WeightViewModel_Factory(getAppConfigsProvider, getVitalsProvider, getVitalsValidatedProvider, setVitalConditionsProvider, vitalEventPersistenceProvider, getProfileDetailsProvider, vitalsPersistenceProvider, metricsProvider);
  }

  /**
   * Performs only the constructor step. A caller using it directly gets an object without the
   * seven QuestionnaireBaseViewModel members, which must then be set, for example with
   * WeightViewModel_MembersInjector.
   */
  public static WeightViewModel newInstance(GetAppConfigs getAppConfigs) {
    return new WeightViewModel(getAppConfigs);
  }
}
