/*
 * Defines a closed set of message types, each a data class holding only the values of its one
 * kind, so consumers can branch on the type.
 */
package com.zallatra.android.platform.sensors.model

import com.zallatra.rest.android.model.GarminDataModel
import java.util.HashMap

/**
 * Being sealed, this class has all its subtypes in this file, so a when that lists all eight cases
 * needs no else branch.
 */
sealed class ActivitySensorModel {

    data class GarminModelInitialized(
        var isInitialized: Boolean,
    ) : ActivitySensorModel()

    /**
     * Garmin Model
     */

    data class GarminModelScanned(
        var scannedDeviceName: String,
    ) : ActivitySensorModel()

    data class GarminModelPaired(
        var pairedDeviceName: String,
    ) : ActivitySensorModel()

    data class GarminModelConnection(
        var pairedDeviceName: String,
        var connected: Boolean,
    ) : ActivitySensorModel()

    data class GarminModelLoggingEnabled(
        var enabledLoggingList: HashMap<String, Boolean>,
    ) : ActivitySensorModel()

    data class GarminModelSyncStatus(
        var syncStatus: Int,
        var syncProgress: Int,
    ) : ActivitySensorModel()

    /**
     * The payload is nullable, so readers must handle a message that carries no data.
     */
    data class GarminModelLoggedData(
        var garminLogData: GarminDataModel?,
    ) : ActivitySensorModel()

    data class GarminModelRealTimeData(
        var totalSteps: Int
    ) : ActivitySensorModel()
}
