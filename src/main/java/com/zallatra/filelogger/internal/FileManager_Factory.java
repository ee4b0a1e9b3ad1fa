/*
 * Builds FileManager objects from a FileLogConfig and a CoroutinesContextFacade. The two providers
 * are stored once, and each get call asks both for a value, then constructs a new FileManager from
 * them through newInstance.
 */
package com.zallatra.filelogger.internal;

import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.filelogger.FileLogConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileManager_Factory implements Factory<FileManager> {
  /**
   * This provider's value is passed as the constructor's configFile argument.
   */
  private final Provider<FileLogConfig> configFileProvider;

  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  public FileManager_Factory(Provider<FileLogConfig> configFileProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    this.configFileProvider = configFileProvider;
    this.contextFacadeProvider = contextFacadeProvider;
  }

  @Override
  public FileManager get() {
    // The config provider is called before the context provider; if the first throws, the second
    // is never called.
    return newInstance(configFileProvider.get(), contextFacadeProvider.get());
  }

  public static FileManager_Factory create(Provider<FileLogConfig> configFileProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    return new FileManager_Factory(configFileProvider, contextFacadeProvider);
  }

  /**
   * Callers that already hold both values can construct the object directly, without going through
   * any provider.
   */
  public static FileManager newInstance(FileLogConfig configFile,
      CoroutinesContextFacade contextFacade) {
    return new FileManager(configFile, contextFacade);
  }
}
