/*
 * Creates an EditSupplemetsViewModel by constructor injection of a SupplementsRepo, a
 * CoroutineScopeFacade, a CoroutinesContextFacade and a Metrics. Each get() resolves the four
 * providers in that order and hands the values to newInstance, which calls the constructor.
 * create() only wraps the providers and resolves nothing.
 */
package com.brabenex.viewmodel;

import com.zallatra.domain.base.CoroutineScopeFacade;
import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.domain.metrics.Metrics;
import com.brabenex.network.repos.SupplementsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditSupplemetsViewModel_Factory implements Factory<EditSupplemetsViewModel> {
  private final Provider<SupplementsRepo> supplementsRepositoryProvider;

  /**
   * The scope facade and the context facade are separate types, passed second and third. Because
   * their types differ, exchanging them fails to compile.
   */
  private final Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider;

  private final Provider<CoroutinesContextFacade> coroutinesContextFacadeProvider;

  private final Provider<Metrics> metricsProvider;

  public EditSupplemetsViewModel_Factory(Provider<SupplementsRepo> supplementsRepositoryProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<CoroutinesContextFacade> coroutinesContextFacadeProvider,
      Provider<Metrics> metricsProvider) {
    this.supplementsRepositoryProvider = supplementsRepositoryProvider;
    this.coroutineScopeFacadeProvider = coroutineScopeFacadeProvider;
    this.coroutinesContextFacadeProvider = coroutinesContextFacadeProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public EditSupplemetsViewModel get() {
    // Each call resolves all four providers again. Whether two view models share a repository or
    // coroutine facade depends entirely on the provider bindings, not on this factory.
    return newInstance(supplementsRepositoryProvider.get(), coroutineScopeFacadeProvider.get(), coroutinesContextFacadeProvider.get(), metricsProvider.get());
  }

  public static EditSupplemetsViewModel_Factory create(
      Provider<SupplementsRepo> supplementsRepositoryProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<CoroutinesContextFacade> coroutinesContextFacadeProvider,
      Provider<Metrics> metricsProvider) {
    return new EditSupplemetsViewModel_Factory(supplementsRepositoryProvider, coroutineScopeFacadeProvider, coroutinesContextFacadeProvider, metricsProvider);
  }

  /**
   * Builds directly from resolved values and bypasses every provider. The argument order matches
   * the constructor: repository, scope facade, context facade, metrics.
   */
  public static EditSupplemetsViewModel newInstance(SupplementsRepo supplementsRepository,
      CoroutineScopeFacade coroutineScopeFacade,
      CoroutinesContextFacade coroutinesContextFacade, Metrics metrics) {
    return new EditSupplemetsViewModel(supplementsRepository, coroutineScopeFacade, coroutinesContextFacade, metrics);
  }
}
