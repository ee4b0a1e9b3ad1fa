/*
 * Room access for Ketone rows, by timestamp or by sync request id.
 */
package com.brabenex.meter.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface KetoneDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(ketone: Ketone): Long

    @Query("SELECT * FROM Ketone WHERE eventTimestamp = :eventTimestamp")
    fun findByEventTimestamp(eventTimestamp: Long): Ketone?

    @Query("SELECT * FROM Ketone WHERE syncRequestId = :syncRequestId")
    fun findBySyncRequestId(syncRequestId: Long): List<Ketone>

    /**
     * Update matches rows by primary key only, so entries whose id is not stored change nothing;
     * deleteById likewise ignores unknown ids.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg ketone: Ketone)

    @Query("DELETE FROM Ketone WHERE id = :id")
    fun deleteById(id: Long)
}
