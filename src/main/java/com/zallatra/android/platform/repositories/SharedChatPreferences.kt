/*
 * Keeps one unread-chat flag in the chat_info preferences file. chatMessageReadStatus is true
 * while a message is unread and false when the key has never been written. hasUnreadChatMessages
 * just returns that property.
 */
package com.zallatra.android.platform.repositories

import android.content.Context
import com.zallatra.android.platform.internal.bool
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.chat.repository.ChatPreferences
import javax.inject.Inject

class SharedChatPreferences @Inject constructor(
    context: Context,
    private val coroutineContextFacade: CoroutinesContextFacade
) : SharePreferencesRepository(context, PREFS_NAME), ChatPreferences {

    private var unreadChatMessage: Boolean? by sharedPreferences.bool(UNREAD_CHAT_MESSAGE)

    override var chatMessageReadStatus: Boolean
        get() = unreadChatMessage ?: false
        set(unread) {
            // Writing false stores false under the key instead of removing it, so later reads get
            // the stored value.
            unreadChatMessage = unread
        }

    /**
     * This reads the same getter, so it also defaults to false when nothing is stored.
     */
    override fun hasUnreadChatMessages(): Boolean = chatMessageReadStatus

    companion object {
        private const val PREFS_NAME = "chat_info"
        private const val UNREAD_CHAT_MESSAGE = "unread_chat_message"
    }
}
