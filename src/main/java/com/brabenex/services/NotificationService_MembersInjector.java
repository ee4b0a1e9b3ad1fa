/*
 * Writes three dependencies into an existing NotificationService: a CoroutineScopeFacade, an
 * UpdateIdentifier and an FcmEventPersistence. The providers are held from construction and
 * resolved only inside injectMembers, once per call. The static inject methods each set a single
 * field from a value the caller already has.
 */
package com.brabenex.services;

import com.zallatra.domain.base.CoroutineScopeFacade;
import com.zallatra.domain.identification.UpdateIdentifier;
import com.zallatra.domain.voice.persistence.FcmEventPersistence;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationService_MembersInjector
    implements MembersInjector<NotificationService> {
  private final Provider<CoroutineScopeFacade> contextScopeFacadeProvider;

  private final Provider<UpdateIdentifier> updateIdentifierProvider;

  private final Provider<FcmEventPersistence> fcmEventPersistenceProvider;

  public NotificationService_MembersInjector(
      Provider<CoroutineScopeFacade> contextScopeFacadeProvider,
      Provider<UpdateIdentifier> updateIdentifierProvider,
      Provider<FcmEventPersistence> fcmEventPersistenceProvider) {
    this.contextScopeFacadeProvider = contextScopeFacadeProvider;
    this.updateIdentifierProvider = updateIdentifierProvider;
    this.fcmEventPersistenceProvider = fcmEventPersistenceProvider;
  }

  public static MembersInjector<NotificationService> create(
      Provider<CoroutineScopeFacade> contextScopeFacadeProvider,
      Provider<UpdateIdentifier> updateIdentifierProvider,
      Provider<FcmEventPersistence> fcmEventPersistenceProvider) {
    return new NotificationService_MembersInjector(
        contextScopeFacadeProvider, updateIdentifierProvider, fcmEventPersistenceProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // The CoroutineScopeFacade goes into the field named contextScopeFacade. Renaming that field
    // on the service means updating this assignment and the one in injectContextScopeFacade.
    instance.contextScopeFacade = contextScopeFacadeProvider.get();
    instance.updateIdentifier = updateIdentifierProvider.get();
    // Assignments run in order, so if this provider throws, the first two fields are already set
    // and fcmEventPersistence keeps its previous value.
    instance.fcmEventPersistence = fcmEventPersistenceProvider.get();
  }

  public static void injectContextScopeFacade(
      NotificationService instance, CoroutineScopeFacade contextScopeFacade) {
    instance.contextScopeFacade = contextScopeFacade;
  }

  public static void injectUpdateIdentifier(
      NotificationService instance, UpdateIdentifier updateIdentifier) {
    instance.updateIdentifier = updateIdentifier;
  }

  /**
   * Like the other two setters, this writes whatever value it receives, null included, without
   * consulting a provider.
   */
  public static void injectFcmEventPersistence(
      NotificationService instance, FcmEventPersistence fcmEventPersistence) {
    instance.fcmEventPersistence = fcmEventPersistence;
  }
}
