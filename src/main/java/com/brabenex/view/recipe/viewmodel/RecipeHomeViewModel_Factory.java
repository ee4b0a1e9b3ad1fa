/*
 * Produces RecipeHomeViewModel objects. On each get() call it fetches one GetAppConfigs from the
 * stored provider and passes it to the view model's constructor through the static newInstance.
 */
package com.brabenex.view.recipe.viewmodel;

import com.zallatra.domain.app.GetAppConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeHomeViewModel_Factory implements Factory<RecipeHomeViewModel> {
  private final Provider<GetAppConfigs> getAppConfigsProvider;

  public RecipeHomeViewModel_Factory(Provider<GetAppConfigs> getAppConfigsProvider) {
    this.getAppConfigsProvider = getAppConfigsProvider;
  }

  @Override
  public RecipeHomeViewModel get() {
    return newInstance(getAppConfigsProvider.get());
  }

  public static RecipeHomeViewModel_Factory create(
      Provider<GetAppConfigs> getAppConfigsProvider) {
    return new RecipeHomeViewModel_Factory(getAppConfigsProvider);
  }

  /**
   * Static, so the view model can be built from a ready GetAppConfigs without any provider.
   */
  public static RecipeHomeViewModel newInstance(GetAppConfigs getAppConfigs) {
    return new RecipeHomeViewModel(getAppConfigs);
  }
}
