/*
 * Builds LoggingInitializer instances from a set of Logger bindings: get() resolves the whole set
 * through the provider at call time and hands it to the constructor via newInstance().
 */
package com.brabenex.di.configuration;

import com.zallatra.logging.Logger;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class LoggingInitializer_Factory implements Factory<LoggingInitializer> {
  private final Provider<Set<Logger>> loggersProvider;

  public LoggingInitializer_Factory(Provider<Set<Logger>> loggersProvider) {
    this.loggersProvider = loggersProvider;
  }

  @Override
  public LoggingInitializer get() {
    return newInstance(loggersProvider.get());
  }

  public static LoggingInitializer_Factory create(Provider<Set<Logger>> loggersProvider) {
    return new LoggingInitializer_Factory(loggersProvider);
  }

  /**
   * Static path for building with a set that is already resolved, without going through any
   * provider.
   */
  public static LoggingInitializer newInstance(Set<Logger> loggers) {
    return new LoggingInitializer(loggers);
  }
}
