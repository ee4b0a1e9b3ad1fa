/*
 * Room row for one ketone reading, linked to its sync request by syncRequestId; an id of 0 lets
 * Room generate the key.
 */
package com.brabenex.meter.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Ketone(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo val syncRequestId: Long,
    @ColumnInfo val value: Double,
    @ColumnInfo val eventTimestamp: Long
)
