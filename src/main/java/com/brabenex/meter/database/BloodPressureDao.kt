/*
 * Blocking Room queries over the BloodPressure table, looking up rows by reading time or by the
 * sync request that produced them.
 */
package com.brabenex.meter.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface BloodPressureDao {
    /**
     * Returns the new row id, or -1 if an existing id caused the insert to be ignored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(bloodPressure: BloodPressure): Long

    @Query("SELECT * FROM BloodPressure WHERE eventTimestamp = :eventTimestamp")
    fun findByEventTimestamp(eventTimestamp: Long): BloodPressure?

    @Query("SELECT * FROM BloodPressure WHERE syncRequestId = :syncRequestId")
    fun findBySyncRequestId(syncRequestId: Long): List<BloodPressure>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg bloodPressures: BloodPressure)

    @Query("DELETE FROM BloodPressure WHERE id = :id")
    fun deleteById(id: Long)
}
