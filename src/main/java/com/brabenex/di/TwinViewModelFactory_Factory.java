/*
 * Builds TwinViewModelFactory instances from a provider of a map that links each view model class
 * to its provider. get fetches the map from creatorsProvider at call time and hands it to
 * newInstance. Each call therefore yields a new factory built around whatever map the provider
 * returns at that moment.
 */
package com.brabenex.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class TwinViewModelFactory_Factory implements Factory<TwinViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, ? extends Provider<? extends ViewModel>>> creatorsProvider;

  public TwinViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, ? extends Provider<? extends ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public TwinViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static TwinViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, ? extends Provider<? extends ViewModel>>> creatorsProvider) {
    // Returns a new wrapper on every call; no instance is shared.
    return new TwinViewModelFactory_Factory(creatorsProvider);
  }

  public static TwinViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, ? extends Provider<? extends ViewModel>> creators) {
    // Lets callers that already hold the map construct the factory directly, skipping the
    // provider.
    return new TwinViewModelFactory(creators);
  }
}
