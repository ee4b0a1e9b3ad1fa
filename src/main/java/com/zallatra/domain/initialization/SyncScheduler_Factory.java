/*
 * Produces SyncScheduler objects for Dagger's Factory interface by combining a SynchronizeAppData
 * from one provider with a CoroutineScopeFacade from another.
 */
package com.zallatra.domain.initialization;

import com.zallatra.domain.base.CoroutineScopeFacade;
import com.zallatra.domain.sync.SynchronizeAppData;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SyncScheduler_Factory implements Factory<SyncScheduler> {
  private final Provider<SynchronizeAppData> synchronizeAppDataProvider;

  private final Provider<CoroutineScopeFacade> scopeFacadeProvider;

  public SyncScheduler_Factory(Provider<SynchronizeAppData> synchronizeAppDataProvider,
      Provider<CoroutineScopeFacade> scopeFacadeProvider) {
    this.synchronizeAppDataProvider = synchronizeAppDataProvider;
    this.scopeFacadeProvider = scopeFacadeProvider;
  }

  @Override
  public SyncScheduler get() {
    // Both providers are called anew on each get, the data synchronizer first. The results go
    // straight to newInstance, so every call returns a distinct SyncScheduler.
    return newInstance(synchronizeAppDataProvider.get(), scopeFacadeProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static SyncScheduler_Factory create(
      Provider<SynchronizeAppData> synchronizeAppDataProvider,
      Provider<CoroutineScopeFacade> scopeFacadeProvider) {
    return new SyncScheduler_Factory(synchronizeAppDataProvider, scopeFacadeProvider);
  }

  public static SyncScheduler newInstance(SynchronizeAppData synchronizeAppData,
      CoroutineScopeFacade scopeFacade) {
    return new SyncScheduler(synchronizeAppData, scopeFacade);
  }
}
