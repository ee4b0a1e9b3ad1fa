/*
 * Produces ViewModelFactoryCompat instances backed by a map from view model class to a
 * Provider<ViewModel>. get reads the map from viewModelsProvider and passes it to newInstance.
 * Nothing is cached, so each call returns a fresh ViewModelFactoryCompat.
 */
package com.brabenex.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryCompat_Factory implements Factory<ViewModelFactoryCompat> {
  /**
   * The provider is held rather than resolved in the constructor, so the map is only obtained when
   * get runs.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public ViewModelFactoryCompat_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelFactoryCompat get() {
    return newInstance(viewModelsProvider.get());
  }

  public static ViewModelFactoryCompat_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    // Static entry point equivalent to calling the constructor.
    return new ViewModelFactoryCompat_Factory(viewModelsProvider);
  }

  public static ViewModelFactoryCompat newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    return new ViewModelFactoryCompat(viewModels);
  }
}
