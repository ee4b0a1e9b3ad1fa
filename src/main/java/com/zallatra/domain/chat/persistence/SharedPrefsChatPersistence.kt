package com.zallatra.domain.chat.persistence

import com.zallatra.domain.chat.model.ChatEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Each call of hasNewChatMessages opens a new subscription that starts with the latest event.
 */
@Singleton
class SharedPrefsChatPersistence @Inject constructor() : ChatPersistence {

    private val channel = ConflatedBroadcastChannel<ChatEvent>()

    override fun hasNewChatMessages(): ReceiveChannel<ChatEvent> = channel.openSubscription()

    override suspend fun updateUnreadNotification(event: ChatEvent) {
        channel.send(event)
    }
}
