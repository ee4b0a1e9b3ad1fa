/*
 * Defines the Room row for one weight measurement, stored in the weight table. The key, sync
 * request id, weight value and event timestamp are the only non-null columns. Every
 * body-composition figure and the unit are nullable and default to null, so a reading that lacks
 * them is stored with NULL in those columns.
 */
package com.brabenex.meter.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at its default 0 lets Room, through autoGenerate, assign a fresh key when the row is
 * inserted.
 */
@Entity(tableName = "weight")
data class Weight(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "sync_request_id") val syncRequestId: Long,
    @ColumnInfo(name = "value") val value: Double,
    @ColumnInfo(name = "bmi") val bmi: Double? = null,
    @ColumnInfo(name = "body_fat_supported") val bodyFatSupported: Boolean? = null,
    @ColumnInfo(name = "body_fat_rate") val bodyFatRate: Double? = null,
    @ColumnInfo(name = "subcutaneous_fat") val subcutaneousFat: Double? = null,
    @ColumnInfo(name = "visceral_fat") val visceralFat: Double? = null,
    @ColumnInfo(name = "body_water_rate") val bodyWaterRate: Double? = null,
    @ColumnInfo(name = "muscle_rate") val muscleRate: Double? = null,
    @ColumnInfo(name = "bone_mass") val boneMass: Double? = null,
    @ColumnInfo(name = "bmr") val bmr: Double? = null,
    @ColumnInfo(name = "body_type") val bodyType: Double? = null,
    @ColumnInfo(name = "protein") val protein: Double? = null,
    @ColumnInfo(name = "lean_body_weight") val leanBodyWeight: Double? = null,
    @ColumnInfo(name = "muscle_mass") val muscleMass: Double? = null,
    @ColumnInfo(name = "metabolic_age") val metabolicAge: Double? = null,
    @ColumnInfo(name = "event_timestamp") val eventTimestamp: Long,
    @ColumnInfo(name = "unit") val unit: String? = null
)
