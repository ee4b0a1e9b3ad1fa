/*
 * Navigation events for the chat screen; MakeCall is the only case.
 */
package com.brabenex.view.activity.chat.model

sealed class ChatNavigation {
    object MakeCall: ChatNavigation()
}
