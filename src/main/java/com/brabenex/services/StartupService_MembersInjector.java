/*
 * Populates the ten dependency fields of an existing StartupService from Dagger providers. These
 * cover event tracking, a services repository, connectivity monitoring, coroutine scope and
 * context facades, chat preferences and persistence, app configuration lookup, and the recipe sync
 * check and timestamp update. Providers are kept from construction or create and resolved only
 * inside injectMembers, which assigns each field onto the service in a fixed order. Ten static
 * setters mirror those assignments one field at a time. Adding a dependency means adding a
 * provider field, a constructor and create parameter in the same position, an assignment and a
 * setter.
 */
package com.brabenex.services;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.base.CoroutineScopeFacade;
import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.domain.chat.persistence.ChatPersistence;
import com.zallatra.domain.chat.repository.ChatPreferences;
import com.zallatra.domain.connectivity.ConnectionMonitor;
import com.zallatra.domain.recipes.ShouldSyncRecipes;
import com.zallatra.domain.recipes.UpdateRecipeSyncTime;
import com.brabenex.network.repos.ServicesRepo;
import com.brabenex.tracker.EventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartupService_MembersInjector implements MembersInjector<StartupService> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ServicesRepo> servicesRepoProvider;

  private final Provider<ConnectionMonitor> connectionMonitorProvider;

  private final Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider;

  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  private final Provider<ChatPreferences> chatPreferencesProvider;

  private final Provider<GetAppConfigs> getAppConfigsProvider;

  private final Provider<ShouldSyncRecipes> shouldSyncRecipesProvider;

  private final Provider<UpdateRecipeSyncTime> updateRecipeSyncTimeProvider;

  private final Provider<ChatPersistence> chatPersistenceProvider;

  /**
   * Keeps the providers unchanged and asks none of them for a value, so constructing the injector
   * triggers no startup work.
   */
  public StartupService_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<ServicesRepo> servicesRepoProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<ChatPreferences> chatPreferencesProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<ShouldSyncRecipes> shouldSyncRecipesProvider,
      Provider<UpdateRecipeSyncTime> updateRecipeSyncTimeProvider,
      Provider<ChatPersistence> chatPersistenceProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.servicesRepoProvider = servicesRepoProvider;
    this.connectionMonitorProvider = connectionMonitorProvider;
    this.coroutineScopeFacadeProvider = coroutineScopeFacadeProvider;
    this.contextFacadeProvider = contextFacadeProvider;
    this.chatPreferencesProvider = chatPreferencesProvider;
    this.getAppConfigsProvider = getAppConfigsProvider;
    this.shouldSyncRecipesProvider = shouldSyncRecipesProvider;
    this.updateRecipeSyncTimeProvider = updateRecipeSyncTimeProvider;
    this.chatPersistenceProvider = chatPersistenceProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<StartupService>, passing the ten providers
   * through in the constructor's order.
   */
  public static MembersInjector<StartupService> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<ServicesRepo> servicesRepoProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<ChatPreferences> chatPreferencesProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<ShouldSyncRecipes> shouldSyncRecipesProvider,
      Provider<UpdateRecipeSyncTime> updateRecipeSyncTimeProvider,
      Provider<ChatPersistence> chatPersistenceProvider) {
    return new StartupService_MembersInjector(
        eventTrackerProvider,
        servicesRepoProvider,
        connectionMonitorProvider,
        coroutineScopeFacadeProvider,
        contextFacadeProvider,
        chatPreferencesProvider,
        getAppConfigsProvider,
        shouldSyncRecipesProvider,
        updateRecipeSyncTimeProvider,
        chatPersistenceProvider);
  }

  @Override
  public void injectMembers(StartupService instance) {
    // Each provider's get runs once per injectMembers call, from eventTracker first to
    // chatPersistence last. For example, if the sixth provider throws, the first five fields are
    // already set and the last five keep whatever they held before. A null instance fails with
    // NullPointerException at this first write.
    instance.eventTracker = eventTrackerProvider.get();
    instance.servicesRepo = servicesRepoProvider.get();
    instance.connectionMonitor = connectionMonitorProvider.get();
    // Two separate facades arrive here. coroutineScopeFacade comes from a CoroutineScopeFacade
    // provider and contextFacade from a CoroutinesContextFacade provider, so the service gets both
    // objects independently.
    instance.coroutineScopeFacade = coroutineScopeFacadeProvider.get();
    instance.contextFacade = contextFacadeProvider.get();
    instance.chatPreferences = chatPreferencesProvider.get();
    instance.getAppConfigs = getAppConfigsProvider.get();
    // shouldSyncRecipes and updateRecipeSyncTime are injected as separate objects. This injector
    // only supplies them and does not link one to the other.
    instance.shouldSyncRecipes = shouldSyncRecipesProvider.get();
    instance.updateRecipeSyncTime = updateRecipeSyncTimeProvider.get();
    instance.chatPersistence = chatPersistenceProvider.get();
  }

  /**
   * Sets only eventTracker and leaves the other nine fields as they are. Each setter that follows
   * does the same for its own field, letting a caller replace one dependency without touching any
   * provider.
   */
  public static void injectEventTracker(StartupService instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectServicesRepo(StartupService instance, ServicesRepo servicesRepo) {
    instance.servicesRepo = servicesRepo;
  }

  public static void injectConnectionMonitor(
      StartupService instance, ConnectionMonitor connectionMonitor) {
    instance.connectionMonitor = connectionMonitor;
  }

  public static void injectCoroutineScopeFacade(
      StartupService instance, CoroutineScopeFacade coroutineScopeFacade) {
    instance.coroutineScopeFacade = coroutineScopeFacade;
  }

  public static void injectContextFacade(
      StartupService instance, CoroutinesContextFacade contextFacade) {
    instance.contextFacade = contextFacade;
  }

  public static void injectChatPreferences(
      StartupService instance, ChatPreferences chatPreferences) {
    instance.chatPreferences = chatPreferences;
  }

  public static void injectGetAppConfigs(StartupService instance, GetAppConfigs getAppConfigs) {
    instance.getAppConfigs = getAppConfigs;
  }

  public static void injectShouldSyncRecipes(
      StartupService instance, ShouldSyncRecipes shouldSyncRecipes) {
    instance.shouldSyncRecipes = shouldSyncRecipes;
  }

  public static void injectUpdateRecipeSyncTime(
      StartupService instance, UpdateRecipeSyncTime updateRecipeSyncTime) {
    instance.updateRecipeSyncTime = updateRecipeSyncTime;
  }

  /**
   * Last of the single-field setters. Like the others, it writes the given value directly, null
   * included, and performs no check.
   */
  public static void injectChatPersistence(
      StartupService instance, ChatPersistence chatPersistence) {
    instance.chatPersistence = chatPersistence;
  }
}
