/*
 * Supplies a fixed log message for a download when Garmin is not initialized.
 */
package com.brabenex.sensors.usecases

object DownloadGarminNotInitializedLog : () -> String {
    override fun invoke(): String = "Garmin is not initialized"
}
