/*
 * Supplies the same fixed "Garmin is not initialized" text as the download variant.
 */
package com.brabenex.sensors.usecases

object EnableLoggingGarminNotInitializedLog : () -> String {
    override fun invoke(): String ="Garmin is not initialized"
}
