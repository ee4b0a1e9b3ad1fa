/*
 * Holds user events in memory and fans each one out to every open subscription. update sends on
 * the default dispatcher, and a subscriber only receives events sent after it called events().
 */
package com.zallatra.domain.user.persistences

import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.user.models.UserEvent
import com.zallatra.domain.user.services.UserEventsService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel

@Singleton
internal class InMemoryUserEventsPersistence @Inject constructor(
    private val contextFacade: CoroutinesContextFacade
) : UserEventsService {

    /**
     * Capacity 1: send suspends once a subscriber's buffer already holds an unread event.
     */
    private val channel = BroadcastChannel<UserEvent>(1)

    override fun events(): ReceiveChannel<UserEvent> =
        channel.openSubscription()

    override suspend fun update(event: UserEvent) = withContext(contextFacade.default) {
        channel.send(event)
    }

}
