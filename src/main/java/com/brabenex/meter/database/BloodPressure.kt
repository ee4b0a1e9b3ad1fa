/*
 * Room row for one blood pressure reading; an id of 0 lets Room assign the key on insert, and
 * heartRate and arrhythmia may be absent.
 */
package com.brabenex.meter.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BloodPressure(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo val syncRequestId: Long,
    @ColumnInfo val systolic: Double,
    @ColumnInfo val diastolic: Double,
    @ColumnInfo val heartRate: Double? = null,
    @ColumnInfo val arrhythmia: Boolean? = null,
    @ColumnInfo val eventTimestamp: Long
)
