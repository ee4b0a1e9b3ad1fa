/*
 * Singleton returning a fixed not-initialized text, prefixed for the real-time data path.
 */
package com.brabenex.sensors.usecases

object RealTimeGarminNotInitializedMessage: () -> String {
    override fun invoke(): String = "RealTimeData - Garmin is not initialized"
}
