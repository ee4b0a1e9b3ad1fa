/*
 * Room entity for one sync: sensor, event time in epoch milliseconds, optional message, and a
 * synced flag that starts false; an id of 0 lets Room generate one.
 */
package com.brabenex.meter.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SyncRequest(
    @PrimaryKey(autoGenerate = true)
    val syncRequestId: Long = 0,
    val sensorModelName: String,
    val sensorIdentifier: String,
    var message: String? = null,
    val eventTimestamp: Long,
    var synced: Boolean = false
)
