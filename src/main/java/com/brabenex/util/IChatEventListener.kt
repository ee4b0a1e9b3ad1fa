/*
 * Declares one callback, taking a Message, for implementers receiving new chat messages.
 */
package com.brabenex.util

import com.brabenex.model.Message

interface IChatEventListener {
    fun onNewChatMessageReceived(message: Message)
}
