/*
 * Creates RestartTimeOutScheduler objects for Dagger's Factory interface from a LogOutScheduler
 * and a SetLastInteractionTime, each drawn from its own provider. The constructor stores the
 * providers untouched. Only get resolves them, first the log-out scheduler and then the
 * interaction-time setter, and passes both to newInstance.
 */
package com.zallatra.domain.initialization;

import com.zallatra.domain.app.SetLastInteractionTime;
import com.zallatra.domain.user.LogOutScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RestartTimeOutScheduler_Factory implements Factory<RestartTimeOutScheduler> {
  private final Provider<LogOutScheduler> logOutSchedulerProvider;

  private final Provider<SetLastInteractionTime> setLastInteractionTimeProvider;

  public RestartTimeOutScheduler_Factory(Provider<LogOutScheduler> logOutSchedulerProvider,
      Provider<SetLastInteractionTime> setLastInteractionTimeProvider) {
    this.logOutSchedulerProvider = logOutSchedulerProvider;
    this.setLastInteractionTimeProvider = setLastInteractionTimeProvider;
  }

  @Override
  public RestartTimeOutScheduler get() {
    return newInstance(logOutSchedulerProvider.get(), setLastInteractionTimeProvider.get());
  }

  public static RestartTimeOutScheduler_Factory create(
      Provider<LogOutScheduler> logOutSchedulerProvider,
      Provider<SetLastInteractionTime> setLastInteractionTimeProvider) {
    return new RestartTimeOutScheduler_Factory(logOutSchedulerProvider, setLastInteractionTimeProvider);
  }

  /**
   * Static entry point that skips providers entirely. Callers with ready instances can build the
   * scheduler directly, using the same argument order as the constructor.
   */
  public static RestartTimeOutScheduler newInstance(LogOutScheduler logOutScheduler,
      SetLastInteractionTime setLastInteractionTime) {
    return new RestartTimeOutScheduler(logOutScheduler, setLastInteractionTime);
  }
}
