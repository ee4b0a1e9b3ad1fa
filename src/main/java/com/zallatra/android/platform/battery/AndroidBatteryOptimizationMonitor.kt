/*
 * Reports whether the system applies battery optimization to this app. Each getBatteryState call
 * opens a new subscription on one shared broadcast channel, then computes the current state and
 * sends it, so the new subscriber and any earlier ones all receive it.
 */
package com.zallatra.android.platform.battery

import android.content.Context
import android.os.Build
import android.os.PowerManager

import com.zallatra.domain.app.battery.BatteryMonitor
import com.zallatra.domain.app.battery.BatteryState

import javax.inject.Inject

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow

class AndroidBatteryOptimizationMonitor @Inject constructor(val context: Context) :
    BatteryMonitor {

    private val batteryState: BroadcastChannel<BatteryState> = BroadcastChannel(1)

    override suspend fun getBatteryState(): Flow<BatteryState> {
        // The subscription is opened before the send because a broadcast channel drops elements
        // sent while nobody is subscribed; with the two steps reversed the returned flow would
        // miss this value.
        val channel = batteryState.openSubscription()
        updateConnectionState(isBatteryOptimized(context))
        return channel.consumeAsFlow()
    }

    private suspend fun updateConnectionState(state: BatteryState) {
        batteryState.send(state)
    }

    private fun isBatteryOptimized(context: Context): BatteryState {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return when {
            // Before API 23 there is no such check, so the result is NOT_OPTIMIZED; on API 23 or
            // later, an app missing from the ignore list yields OPTIMIZED.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    !powerManager.isIgnoringBatteryOptimizations(context.packageName) -> BatteryState.OPTIMIZED
            else -> BatteryState.NOT_OPTIMIZED
        }
    }
}
