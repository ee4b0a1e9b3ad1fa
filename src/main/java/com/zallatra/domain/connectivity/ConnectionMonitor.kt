/*
 * Exposes the connection state as a flow, obtained through a suspending call.
 */
package com.zallatra.domain.connectivity

import kotlinx.coroutines.flow.Flow

interface ConnectionMonitor {
    suspend fun getConnectionState(): Flow<ConnectionState>
}
