/*
 * Contract that exposes the battery state as a suspending Flow of BatteryState.
 */
package com.zallatra.domain.app.battery

import kotlinx.coroutines.flow.Flow

interface BatteryMonitor {
    suspend fun getBatteryState(): Flow<BatteryState>
}
