/*
 * Supplies ActivityProvider objects through Dagger's Factory interface, holding three providers
 * and resolving them only when get() is called. The static create method wraps the providers into
 * a factory. Callers that already hold the three dependencies can use newInstance to build the
 * object directly, without any providers.
 */
package com.zallatra.android.platform.service;

import android.app.Application;

import com.zallatra.domain.app.persistence.ForegroundEventPersistence;
import com.zallatra.domain.base.CoroutineScopeFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityProvider_Factory implements Factory<ActivityProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineScopeFacade> coroutinesScopeFacadeProvider;

  private final Provider<ForegroundEventPersistence> foregroundEventPersistenceProvider;

  public ActivityProvider_Factory(
      Provider<Application> applicationProvider,
      Provider<CoroutineScopeFacade> coroutinesScopeFacadeProvider,
      Provider<ForegroundEventPersistence> foregroundEventPersistenceProvider) {
    this.applicationProvider = applicationProvider;
    this.coroutinesScopeFacadeProvider = coroutinesScopeFacadeProvider;
    this.foregroundEventPersistenceProvider = foregroundEventPersistenceProvider;
  }

  @Override
  public ActivityProvider get() {
    // Java evaluates arguments left to right, so the Application, the scope facade and the
    // foreground event persistence are requested from their providers in that order, once per
    // call, and each call constructs a new ActivityProvider.
    return newInstance(
        applicationProvider.get(),
        coroutinesScopeFacadeProvider.get(),
        foregroundEventPersistenceProvider.get());
  }

  public static ActivityProvider_Factory create(
      Provider<Application> applicationProvider,
      Provider<CoroutineScopeFacade> coroutinesScopeFacadeProvider,
      Provider<ForegroundEventPersistence> foregroundEventPersistenceProvider) {
    return new ActivityProvider_Factory(
        applicationProvider, coroutinesScopeFacadeProvider, foregroundEventPersistenceProvider);
  }

  public static ActivityProvider newInstance(
      Application application,
      CoroutineScopeFacade coroutinesScopeFacade,
      ForegroundEventPersistence foregroundEventPersistence) {
    return new ActivityProvider(
        application, coroutinesScopeFacade, foregroundEventPersistence);
  }
}
