/*
 * Room generates the SQL access to weight rows from these declarations.
 */
package com.brabenex.meter.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface WeightDao {
    /**
     * Returns the row id Room assigns to the new row.
     */
    @Insert
    fun insert(weight: Weight): Long

    @Update
    fun update(vararg weight: Weight)

    /**
     * Returns null when no row has that timestamp.
     */
    @Query("SELECT * FROM weight WHERE event_timestamp = :eventTimestamp")
    fun findByEventTimestamp(eventTimestamp: Long): Weight?

    @Query("SELECT * FROM weight WHERE sync_request_id = :syncRequestId")
    fun findBySyncRequestId(syncRequestId: Long): List<Weight>

    @Query("DELETE FROM weight WHERE id = :id")
    fun deleteById(id: Long)
}
