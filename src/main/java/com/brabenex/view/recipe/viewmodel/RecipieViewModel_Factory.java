/*
 * Creates RecipieViewModel objects from an OpenLinkShareService, a RecipeRepo and a Metrics
 * instance. The constructor or create stores the three providers. Each get() call draws one value
 * from every provider, link share service first, and forwards them to newInstance, which invokes
 * the three-argument constructor.
 */
package com.brabenex.view.recipe.viewmodel;

import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.settings.OpenLinkShareService;
import com.brabenex.network.repos.RecipeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipieViewModel_Factory implements Factory<RecipieViewModel> {
  private final Provider<OpenLinkShareService> linkShareServiceProvider;

  private final Provider<RecipeRepo> repositoryProvider;

  private final Provider<Metrics> metricsProvider;

  public RecipieViewModel_Factory(Provider<OpenLinkShareService> linkShareServiceProvider,
      Provider<RecipeRepo> repositoryProvider, Provider<Metrics> metricsProvider) {
    this.linkShareServiceProvider = linkShareServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public RecipieViewModel get() {
    // Makes fresh get() calls for each view model, so whether values are shared across view models
    // is up to the providers.
    return newInstance(linkShareServiceProvider.get(), repositoryProvider.get(),
        metricsProvider.get());
  }

  public static RecipieViewModel_Factory create(
      Provider<OpenLinkShareService> linkShareServiceProvider,
      Provider<RecipeRepo> repositoryProvider, Provider<Metrics> metricsProvider) {
    return new RecipieViewModel_Factory(linkShareServiceProvider, repositoryProvider,
        metricsProvider);
  }

  /**
   * Takes values rather than providers, so the view model can be built without the injection
   * graph.
   */
  public static RecipieViewModel newInstance(OpenLinkShareService linkShareService,
      RecipeRepo repository, Metrics metrics) {
    return new RecipieViewModel(linkShareService, repository, metrics);
  }
}
