/*
 * Wires the domain layer into the Dagger graph. Each plain @Binds method maps an interface to one
 * concrete class, so any consumer that injects the interface receives that class. Four methods
 * instead add initializers to a Set<AppInitializer> multibinding. The module is abstract because
 * @Binds methods have no bodies, and Dagger generates the delegation. Every implementation named
 * here must itself be constructible by Dagger for its binding to resolve.
 */
package com.zallatra.domain.di

import com.zallatra.domain.app.persistence.ForegroundEventPersistence
import com.zallatra.domain.app.persistence.InMemoryForegroundEventPersistence
import com.zallatra.domain.app.persistence.InMemoryInteractionEventPersistence
import com.zallatra.domain.app.persistence.InteractionEventPersistence
import com.zallatra.domain.base.CoroutineScopeFacade
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.DefaultContextFacade
import com.zallatra.domain.base.DefaultScopeFacade
import com.zallatra.domain.chat.persistence.ChatPersistence
import com.zallatra.domain.chat.persistence.SharedPrefsChatPersistence
import com.zallatra.domain.identification.initializers.AppIdentifierInitializer
import com.zallatra.domain.initialization.AppInitializer
import com.zallatra.domain.initialization.SyncScheduler
import com.zallatra.domain.settings.repository.DefaultSupportRepository
import com.zallatra.domain.settings.repository.SupportRepository
import com.zallatra.domain.user.LogOutScheduler
import com.zallatra.domain.user.UserInfoInitializer
import com.zallatra.domain.user.persistences.InMemoryUserEventsPersistence
import com.zallatra.domain.user.services.UserEventsService
import com.zallatra.domain.vitals.persistence.VitalConditionEvents
import com.zallatra.domain.vitals.persistence.VitalConditionPersistence
import com.zallatra.domain.voice.persistence.FcmEventPersistence
import com.zallatra.domain.voice.persistence.InMemoryFcmEventPersistence
import com.zallatra.domain.voice.persistence.InMemoryVoiceEventPersistence
import com.zallatra.domain.voice.persistence.VoiceEventPersistence

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal abstract class DomainModule {
    /**
     * Code can depend on the facade type alone, so choosing a different dispatcher source means
     * changing only this binding.
     */
    @Binds
    internal abstract fun dispatchersFacade(implementation: DefaultContextFacade): CoroutinesContextFacade

    @Binds
    internal abstract fun scopeFacade(implementation: DefaultScopeFacade): CoroutineScopeFacade

    @Binds
    internal abstract fun userEvents(implementation: InMemoryUserEventsPersistence): UserEventsService

    @Binds
    internal abstract fun conditionEvents(implementation: VitalConditionPersistence): VitalConditionEvents

    @Binds
    internal abstract fun supportRepository(implementation: DefaultSupportRepository): SupportRepository

    @Binds
    internal abstract fun fcmEvents(implementation: InMemoryFcmEventPersistence): FcmEventPersistence

    @Binds
    internal abstract fun voiceEvents(implementation: InMemoryVoiceEventPersistence): VoiceEventPersistence
    @Binds
    internal abstract fun chatEvents(implementation: SharedPrefsChatPersistence): ChatPersistence
    @Binds
    internal abstract fun foregroundEvents(implementation: InMemoryForegroundEventPersistence): ForegroundEventPersistence
    @Binds
    internal abstract fun interactionEvents(implementation: InMemoryInteractionEventPersistence): InteractionEventPersistence
    @IntoSet
    @Binds
    internal abstract fun userInfoInitializer(implementation: UserInfoInitializer): AppInitializer
    @IntoSet
    @Binds
    internal abstract fun syncScheduler(implementation: SyncScheduler): AppInitializer
    /**
     * LogOutScheduler joins the same initializer set through its AppInitializer supertype.
     */
    @IntoSet
    @Binds
    internal abstract fun timeoutScheduler(implementation: LogOutScheduler): AppInitializer
    @Binds
    @IntoSet
    internal abstract fun notificationService(implementation: AppIdentifierInitializer): AppInitializer
}
