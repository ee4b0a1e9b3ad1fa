/*
 * Singleton zero-argument function that always returns the fixed chat-setup failure message.
 */
package com.brabenex.view.activity

import kotlin.jvm.internal.Lambda

object FailedChatSetupMessage : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        return "Failed to setup chat."
    }
}
