/*
 * Singleton function object that returns the same not-initialized text on every call.
 */
package com.brabenex.sensors.usecases

object GarminNotInitializedMessage: () -> String {
    override fun invoke(): String = "Garmin is not initialized"
}
