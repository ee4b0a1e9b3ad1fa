/*
 * Builds FileLogger objects from six dependencies: app information, a FileManager, a
 * CoroutineScopeFacade, device info, and user and support preferences. The constructor and create
 * only store the providers, so no dependency is requested until get runs. Each get call asks all
 * six providers for a value and forwards them to newInstance, which calls the FileLogger
 * constructor and returns a new logger every time. newInstance can also be called directly with
 * values that are already built, skipping the providers.
 */
package com.zallatra.filelogger.internal;

import com.zallatra.domain.base.CoroutineScopeFacade;
import com.zallatra.domain.identification.DeviceInfo;
import com.zallatra.domain.initialization.models.AppInformation;
import com.zallatra.domain.settings.repository.SupportPreferences;
import com.zallatra.domain.user.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileLogger_Factory implements Factory<FileLogger> {
  private final Provider<AppInformation> appInformationProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * This field is typed CoroutineScopeFacade and is passed as the constructor's scopeFactory
   * argument.
   */
  private final Provider<CoroutineScopeFacade> scopeFactoryProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<SupportPreferences> supportPreferencesProvider;

  public FileLogger_Factory(Provider<AppInformation> appInformationProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<CoroutineScopeFacade> scopeFactoryProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SupportPreferences> supportPreferencesProvider) {
    this.appInformationProvider = appInformationProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.scopeFactoryProvider = scopeFactoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.supportPreferencesProvider = supportPreferencesProvider;
  }

  @Override
  public FileLogger get() {
    // The providers are called in parameter order, from appInformation through supportPreferences.
    // An exception from any of them stops the remaining ones from being called, and no FileLogger
    // is created.
    return newInstance(appInformationProvider.get(), fileManagerProvider.get(), scopeFactoryProvider.get(), deviceInfoProvider.get(), userPreferencesProvider.get(), supportPreferencesProvider.get());
  }

  /**
   * Unlike the holder-based factories, create builds a new factory object on every call.
   */
  public static FileLogger_Factory create(Provider<AppInformation> appInformationProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<CoroutineScopeFacade> scopeFactoryProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SupportPreferences> supportPreferencesProvider) {
    return new FileLogger_Factory(appInformationProvider, fileManagerProvider, scopeFactoryProvider, deviceInfoProvider, userPreferencesProvider, supportPreferencesProvider);
  }

  /**
   * All six parameter types are distinct, so passing the arguments in the wrong order fails to
   * compile instead of silently swapping dependencies.
   */
  public static FileLogger newInstance(AppInformation appInformation, FileManager fileManager,
      CoroutineScopeFacade scopeFactory, DeviceInfo deviceInfo, UserPreferences userPreferences,
      SupportPreferences supportPreferences) {
    return new FileLogger(appInformation, fileManager, scopeFactory, deviceInfo, userPreferences, supportPreferences);
  }
}
