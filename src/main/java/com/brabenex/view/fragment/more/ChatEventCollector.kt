/*
 * Applies incoming chat events to the More screen's view model. Each received-message event is
 * logged, and its unread value is then published to unreadChatMessage. Event kinds with no branch
 * do nothing.
 */
package com.brabenex.view.fragment.more

import com.zallatra.domain.chat.model.ChatEvent
import com.zallatra.logging.TwinLogger

import kotlinx.coroutines.flow.FlowCollector

class ChatEventCollector(
    private val model: MoreViewModel
) : FlowCollector<ChatEvent> {

    override suspend fun emit(value: ChatEvent) {
        when (value) {
            is ChatEvent.ChatMessageReceived -> {
                TwinLogger.d(ChatEventLog(value))
                model.unreadChatMessage.value = value.unread
            }
        }
    }
}
