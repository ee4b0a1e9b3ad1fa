/*
 * Contract for publishing interaction flags and subscribing to them as a channel.
 */
package com.zallatra.domain.app.persistence

import kotlinx.coroutines.channels.ReceiveChannel

interface InteractionEventPersistence {
    suspend fun update(interaction: Boolean)
    val interactionEvent: ReceiveChannel<Boolean>
}
