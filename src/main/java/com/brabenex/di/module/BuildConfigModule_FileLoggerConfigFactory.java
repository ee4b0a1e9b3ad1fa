/*
 * Provides FileLogConfig from BuildConfigModule.fileLoggerConfig, which needs a Context; get first
 * resolves the Context from its provider, then passes it with the module to the static method,
 * which rejects a null result.
 */
package com.brabenex.di.module;

import android.content.Context;

import com.zallatra.filelogger.FileLogConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildConfigModule_FileLoggerConfigFactory implements Factory<FileLogConfig> {
  private final BuildConfigModule module;

  private final Provider<Context> contextProvider;

  public BuildConfigModule_FileLoggerConfigFactory(
      BuildConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileLogConfig get() {
    // The Context is fetched on every call rather than at construction, so the provider is
    // consulted only when a FileLogConfig is requested.
    return fileLoggerConfig(module, contextProvider.get());
  }

  public static BuildConfigModule_FileLoggerConfigFactory create(
      BuildConfigModule module, Provider<Context> contextProvider) {
    return new BuildConfigModule_FileLoggerConfigFactory(module, contextProvider);
  }

  public static FileLogConfig fileLoggerConfig(BuildConfigModule instance, Context context) {
    // A null config from the module triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.fileLoggerConfig(context));
  }
}
