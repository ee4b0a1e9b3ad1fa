/*
 * Reacts to chat navigation events by launching an outgoing-call intent from the chat activity.
 */
package com.brabenex.view.activity

import android.content.Intent
import com.brabenex.view.activity.chat.model.ChatNavigation
import kotlin.jvm.internal.Lambda

class ChatNavigationHandler(private val activity: ChatActivity):
    Lambda<Unit>(1), (ChatNavigation) -> Unit {
    override fun invoke(it: ChatNavigation) {
        // Every other navigation value is ignored.
        if (it == ChatNavigation.MakeCall) {

            val intent = Intent().apply {
                action = "ACTION_OUTGOING_CALL"
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // Starting only when some activity resolves the intent avoids an
            // ActivityNotFoundException.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            }

        }
    }

}
