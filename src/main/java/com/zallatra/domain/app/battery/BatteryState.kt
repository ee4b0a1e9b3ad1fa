/*
 * Two states a BatteryMonitor flow can emit: optimized or not.
 */
package com.zallatra.domain.app.battery

enum class BatteryState{
    OPTIMIZED,
    NOT_OPTIMIZED
}
