package com.zallatra.domain.chat.persistence

import com.zallatra.domain.chat.model.ChatEvent
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Publishes chat events to the screens that show the unread-message indicator.
 */
interface ChatPersistence {
    fun hasNewChatMessages(): ReceiveChannel<ChatEvent>
    suspend fun updateUnreadNotification(event: ChatEvent)
}
