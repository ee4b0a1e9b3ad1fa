/*
 * Builds SynchronizeAppData objects for Dagger from a set of SynchronisationService instances and
 * a CoroutinesContextFacade. get pulls both from their providers on every call and hands them to
 * newInstance, the only caller of the constructor. create wraps the two providers in a new
 * factory.
 */
package com.zallatra.domain.sync;

import com.zallatra.domain.base.CoroutinesContextFacade;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class SynchronizeAppData_Factory implements Factory<SynchronizeAppData> {
  private final Provider<Set<SynchronisationService>> syncServicesProvider;

  private final Provider<CoroutinesContextFacade> dispatcherProvider;

  public SynchronizeAppData_Factory(
      Provider<Set<SynchronisationService>> syncServicesProvider,
      Provider<CoroutinesContextFacade> dispatcherProvider) {
    this.syncServicesProvider = syncServicesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SynchronizeAppData get() {
    return newInstance(syncServicesProvider.get(), dispatcherProvider.get());
  }

  public static SynchronizeAppData_Factory create(
      Provider<Set<SynchronisationService>> syncServicesProvider,
      Provider<CoroutinesContextFacade> dispatcherProvider) {
    return new SynchronizeAppData_Factory(syncServicesProvider, dispatcherProvider);
  }

  /**
   * The set goes to the constructor with no check here, so this factory does not catch an empty
   * set from the provider.
   */
  public static SynchronizeAppData newInstance(Set<SynchronisationService> syncServices,
      CoroutinesContextFacade dispatcher) {
    return new SynchronizeAppData(syncServices, dispatcher);
  }
}
