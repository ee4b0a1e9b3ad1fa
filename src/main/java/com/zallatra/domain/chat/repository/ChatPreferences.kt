package com.zallatra.domain.chat.repository

/**
 * chatMessageReadStatus is true while a received chat message is still unread.
 */
interface ChatPreferences {
    var chatMessageReadStatus: Boolean
    fun hasUnreadChatMessages(): Boolean
}
