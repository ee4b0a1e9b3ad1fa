/*
 * Reads only the sensor model name from the given data model, and does so only when invoked.
 */
package com.zallatra.rest.android.api

import com.zallatra.rest.android.model.GarminDataModel

internal class UploadGarminLogDataSensorMessage(
    private val garminLogData: GarminDataModel
) : () -> String {
    override fun invoke(): String {
        return "uploadGarminLogData, sensor: ${garminLogData.sensorModelName}"
    }
}
