/*
 * Zero-argument function returning a message that embeds the name passed at construction.
 */
package com.brabenex.view.activity

import kotlin.jvm.internal.Lambda

class CoachChatNameMessage(private val name: String) : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        return "coach chat name: $name"
    }
}
