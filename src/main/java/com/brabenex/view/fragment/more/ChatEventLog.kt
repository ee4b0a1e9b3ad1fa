/*
 * Builds a debug message embedding the chat event's string form, computed only on invoke.
 */
package com.brabenex.view.fragment.more

import com.zallatra.domain.chat.model.ChatEvent

internal class ChatEventLog(private val event: ChatEvent) : () -> String {
    override fun invoke(): String = "new chat message event received $event"
}
