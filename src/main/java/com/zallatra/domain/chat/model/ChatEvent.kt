package com.zallatra.domain.chat.model

/**
 * Chat notification events. Not sealed: each reader handles only the events it cares about.
 */
abstract class ChatEvent {
    /** A chat message came in (unread = true) or the chat was read (unread = false). */
    data class ChatMessageReceived(val unread: Boolean) : ChatEvent()

    object Sent : ChatEvent()

    object Canceled : ChatEvent()
}
