/*
 * Reads, writes and deletes mealTypeScores rows: all rows or those for one dateStamp, single
 * deletes or a full clear, and an upsert built from insert and update.
 */
package com.brabenex.nutrition.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface NutritionImpactDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIgnore(recentFood: NutritionImpact): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(recentFood: NutritionImpact)

    @Transaction
    fun insertOrUpdate(nutritionImpact: NutritionImpact) {
        // With IGNORE, the insert returns -1 when the row's key already exists, and only then does
        // update run. @Transaction makes both steps one atomic unit.
        if (insertIgnore(nutritionImpact) == -1L) {
            update(nutritionImpact)
        }
    }

    @Query("SELECT * FROM mealTypeScores where dateStamp =:date")
    fun getScoreByMealType(date: String): List<NutritionImpact>

    @Delete
    fun delete(recent: NutritionImpact)

    @Query("SELECT * FROM mealTypeScores")
    fun getAll(): List<NutritionImpact>

    @Query("Delete FROM mealTypeScores")
    fun deleteAll()
}
