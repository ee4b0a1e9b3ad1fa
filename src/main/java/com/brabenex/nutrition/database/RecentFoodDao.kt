/*
 * Room DAO for recentFoods that reads every row or only the rows flagged for one meal, and writes
 * rows by their foodId primary key. insertOrUpdate acts as an upsert: it tries insertIgnore first
 * and calls update only when the insert was skipped.
 */
package com.brabenex.nutrition.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface RecentFoodDao {
    @Query("SELECT * FROM recentFoods")
    fun getAll(): List<RecentFood>

    /**
     * Room stores Booleans as 1 or 0, so "= 1" returns the whole rows that have this meal flag
     * set.
     */
    @Query("SELECT * FROM recentFoods WHERE breakfast = 1")
    fun getBreakFastRecentsIds(): List<RecentFood>

    @Query("SELECT * FROM recentFoods WHERE lunch = 1")
    fun getLunchRecentsIds(): List<RecentFood>

    @Query("SELECT * FROM recentFoods WHERE dinner = 1")
    fun getDinnerRecentsIds(): List<RecentFood>

    @Query("SELECT * FROM recentFoods WHERE snack = 1")
    fun getSnackRecentsIds(): List<RecentFood>

    @Delete
    fun delete(recent: RecentFood)

    @Update(onConflict = OnConflictStrategy.ABORT)
    fun update(recentFood: RecentFood)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIgnore(recentFood: RecentFood): Long

    // insertIgnore returns -1 when the row already exists
    fun insertOrUpdate(recentFood: RecentFood) {
        val id = insertIgnore(recentFood)
        if (id == -1L) {
            update(recentFood)
        }
    }

    /**
     * Each item is upserted on its own, so a failure partway leaves the earlier items already
     * written.
     */
    fun insertOrUpdate(recentFoodList: List<RecentFood>) {
        recentFoodList.forEach {
            insertOrUpdate(it)
        }
    }
}
