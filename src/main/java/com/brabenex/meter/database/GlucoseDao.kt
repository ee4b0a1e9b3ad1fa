/*
 * Offers the same access pattern as the blood pressure DAO, applied to Glucose rows.
 */
package com.brabenex.meter.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface GlucoseDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(glucose: Glucose): Long

    /**
     * No unique index backs eventTimestamp, so when several rows share a time Room returns the
     * first one; the result is null when none match.
     */
    @Query("SELECT * FROM Glucose WHERE eventTimestamp = :eventTimestamp")
    fun findByEventTimestamp(eventTimestamp: Long): Glucose?

    @Query("SELECT * FROM Glucose WHERE syncRequestId = :syncRequestId")
    fun findBySyncRequestId(syncRequestId: Long): List<Glucose>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg glucose: Glucose)

    @Query("DELETE FROM Glucose WHERE id = :id")
    fun deleteById(id: Long)
}
