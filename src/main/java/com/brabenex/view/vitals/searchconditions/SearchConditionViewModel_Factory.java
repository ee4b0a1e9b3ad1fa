/*
 * Builds SearchConditionViewModel instances for Dagger. get() calls the no-argument constructor
 * through newInstance, then fills seven inherited fields through the questionnaire base view
 * model's static injectors, one provider per field. Nothing is passed to the constructor, so
 * constructor code cannot use these dependencies because they are not yet injected. create and the
 * constructor only store the providers, and no provider is queried until get() runs.
 */
package com.brabenex.view.vitals.searchconditions;

import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.user.GetProfileDetails;
import com.zallatra.domain.vitals.GetUserVitals;
import com.zallatra.domain.vitals.SetVitalConditions;
import com.zallatra.domain.vitals.ValidateVitals;
import com.zallatra.domain.vitals.persistence.VitalConditionEvents;
import com.brabenex.view.vitals.base.QuestionnaireBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchConditionViewModel_Factory implements Factory<SearchConditionViewModel> {
  private final Provider<GetUserVitals> getVitalsProvider;

  private final Provider<ValidateVitals> getVitalsValidatedProvider;

  private final Provider<SetVitalConditions> setVitalConditionsProvider;

  private final Provider<VitalConditionEvents> vitalEventPersistenceProvider;

  private final Provider<GetProfileDetails> getProfileDetailsProvider;

  /**
   * Same type as vitalEventPersistenceProvider, but each feeds a separate field. Constructor
   * arguments are positional, so swapping the two at a call site still compiles and sends each
   * value to the other field.
   */
  private final Provider<VitalConditionEvents> vitalsPersistenceProvider;

  private final Provider<Metrics> metricsProvider;

  public SearchConditionViewModel_Factory(Provider<GetUserVitals> getVitalsProvider,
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
  public SearchConditionViewModel get() {
    // Construction comes before injection, so all seven fields are set only once the last inject
    // call below returns.
    SearchConditionViewModel instance = newInstance();
    // Each get() call queries every provider once, in this fixed order. It returns a new view
    // model each time, because newInstance always calls the constructor.
    QuestionnaireBaseViewModel_MembersInjector.injectGetVitals(instance, getVitalsProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectGetVitalsValidated(instance, getVitalsValidatedProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectSetVitalConditions(instance, setVitalConditionsProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectVitalEventPersistence(instance, vitalEventPersistenceProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectGetProfileDetails(instance, getProfileDetailsProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectVitalsPersistence(instance, vitalsPersistenceProvider.get());
    QuestionnaireBaseViewModel_MembersInjector.injectMetrics(instance, metricsProvider.get());
    return instance;
  }

  public static SearchConditionViewModel_Factory create(
      Provider<GetUserVitals> getVitalsProvider,
      Provider<ValidateVitals> getVitalsValidatedProvider,
      Provider<SetVitalConditions> setVitalConditionsProvider,
      Provider<VitalConditionEvents> vitalEventPersistenceProvider,
      Provider<GetProfileDetails> getProfileDetailsProvider,
      Provider<VitalConditionEvents> vitalsPersistenceProvider,
      Provider<Metrics> metricsProvider) {
    return new SearchConditionViewModel_Factory(getVitalsProvider, getVitalsValidatedProvider, setVitalConditionsProvider, vitalEventPersistenceProvider, getProfileDetailsProvider, vitalsPersistenceProvider, metricsProvider);
  }

  /**
   * Gives callers a bare instance with nothing injected; its dependency fields stay unfilled until
   * something injects them.
   */
  public static SearchConditionViewModel newInstance() {
    return new SearchConditionViewModel();
  }
}
