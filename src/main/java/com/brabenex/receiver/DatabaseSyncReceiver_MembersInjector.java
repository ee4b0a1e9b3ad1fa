/*
 * Fills the six dependency fields of a DatabaseSyncReceiver that already exists: an event tracker,
 * an app-config getter, a coroutine scope facade, a coroutine context facade, the recipe sync
 * check and the sync-time update. The providers are held from construction. injectMembers pulls
 * one value from each provider and hands it to the matching static setter. Those setters assign
 * the receiver's fields directly, so the fields must stay visible within this package.
 */
package com.brabenex.receiver;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.base.CoroutineScopeFacade;
import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.domain.recipes.ShouldSyncRecipes;
import com.zallatra.domain.recipes.UpdateRecipeSyncTime;
import com.brabenex.tracker.EventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatabaseSyncReceiver_MembersInjector implements MembersInjector<DatabaseSyncReceiver> {
  /**
   * Each provider is stored unresolved, and nothing is fetched until injectMembers runs, so
   * building this injector creates no dependency objects.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<GetAppConfigs> getAppConfigsProvider;

  private final Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider;

  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  private final Provider<ShouldSyncRecipes> shouldSyncRecipesProvider;

  private final Provider<UpdateRecipeSyncTime> updateRecipeSyncTimeProvider;

  /**
   * The parameter order here matches create; all six types differ, so a misplaced argument fails
   * to compile instead of wiring the wrong object.
   */
  public DatabaseSyncReceiver_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<ShouldSyncRecipes> shouldSyncRecipesProvider,
      Provider<UpdateRecipeSyncTime> updateRecipeSyncTimeProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.getAppConfigsProvider = getAppConfigsProvider;
    this.coroutineScopeFacadeProvider = coroutineScopeFacadeProvider;
    this.contextFacadeProvider = contextFacadeProvider;
    this.shouldSyncRecipesProvider = shouldSyncRecipesProvider;
    this.updateRecipeSyncTimeProvider = updateRecipeSyncTimeProvider;
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector, the same as calling the
   * constructor with the six providers.
   */
  public static MembersInjector<DatabaseSyncReceiver> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<ShouldSyncRecipes> shouldSyncRecipesProvider,
      Provider<UpdateRecipeSyncTime> updateRecipeSyncTimeProvider) {
    return new DatabaseSyncReceiver_MembersInjector(eventTrackerProvider, getAppConfigsProvider, coroutineScopeFacadeProvider, contextFacadeProvider, shouldSyncRecipesProvider, updateRecipeSyncTimeProvider);
  }

  @Override
  public void injectMembers(DatabaseSyncReceiver instance) {
    // Fields are set in a fixed order: tracker, configs, scope facade, context facade, sync check,
    // then sync-time update. Every call fetches again, so injecting twice may assign different
    // objects unless a provider caches.
    injectEventTracker(instance, eventTrackerProvider.get());
    injectGetAppConfigs(instance, getAppConfigsProvider.get());
    injectCoroutineScopeFacade(instance, coroutineScopeFacadeProvider.get());
    injectContextFacade(instance, contextFacadeProvider.get());
    injectShouldSyncRecipes(instance, shouldSyncRecipesProvider.get());
    injectUpdateRecipeSyncTime(instance, updateRecipeSyncTimeProvider.get());
  }

  /**
   * The static setters let a caller inject one field with a value it already holds, bypassing the
   * providers; each setter overwrites whatever the field held before.
   */
  public static void injectEventTracker(DatabaseSyncReceiver instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectGetAppConfigs(DatabaseSyncReceiver instance,
      GetAppConfigs getAppConfigs) {
    instance.getAppConfigs = getAppConfigs;
  }

  public static void injectCoroutineScopeFacade(DatabaseSyncReceiver instance,
      CoroutineScopeFacade coroutineScopeFacade) {
    instance.coroutineScopeFacade = coroutineScopeFacade;
  }

  public static void injectContextFacade(DatabaseSyncReceiver instance,
      CoroutinesContextFacade contextFacade) {
    instance.contextFacade = contextFacade;
  }

  public static void injectShouldSyncRecipes(DatabaseSyncReceiver instance,
      ShouldSyncRecipes shouldSyncRecipes) {
    instance.shouldSyncRecipes = shouldSyncRecipes;
  }

  public static void injectUpdateRecipeSyncTime(DatabaseSyncReceiver instance,
      UpdateRecipeSyncTime updateRecipeSyncTime) {
    instance.updateRecipeSyncTime = updateRecipeSyncTime;
  }
}
