/*
 * Contract for publishing foreground Boolean updates and receiving them as a channel.
 */
package com.zallatra.domain.app.persistence

import kotlinx.coroutines.channels.ReceiveChannel

interface ForegroundEventPersistence {
    val foregroundEvent: ReceiveChannel<Boolean>
    suspend fun update(foreground: Boolean)
}
