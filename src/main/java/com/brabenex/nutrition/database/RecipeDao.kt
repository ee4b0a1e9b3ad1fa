/*
 * Room DAO for the recipe table. getAllRecipes gives LiveData that reruns its query whenever the
 * table changes. insertOrUpdate inserts a batch and then updates only the rows that were already
 * present.
 */
package com.brabenex.nutrition.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brabenex.recipe.model.ListRecipeData

@Dao
interface RecipeDao {
    @Query("SELECT * FROM recipe")
    fun getAllRecipes(): LiveData<List<ListRecipeData>>

    @Query("SELECT * FROM recipe")
    suspend fun getRecipes(): List<ListRecipeData>

    /**
     * This matches any title that contains the argument as a substring, so an empty title returns
     * every recipe.
     */
    @Query("SELECT * FROM Recipe WHERE title LIKE '%' || :title || '%'")
    fun getItemByName(title: String): LiveData<List<ListRecipeData>>

    @Query("DELETE FROM recipe")
    fun deleteAllRecipes()

    @Update(onConflict = OnConflictStrategy.ABORT)
    fun update(obj: ListRecipeData)

    @Update(onConflict = OnConflictStrategy.ABORT)
    fun update(obj: List<ListRecipeData>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(obj: List<ListRecipeData>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(recipe: ListRecipeData)

    // Rows whose insert was ignored (-1) already exist and are updated instead
    fun insertOrUpdate(objList: List<ListRecipeData>) {
        val insertResult = insert(objList)
        val updateList = mutableListOf<ListRecipeData>()

        // The insert results line up with objList by position, so results [5, -1, 7] send only
        // objList[1] to update.
        for (i in insertResult.indices) {
            if (insertResult[i] == -1L) {
                updateList.add(objList[i])
            }
        }

        if (updateList.isNotEmpty()) {
            update(updateList)
        }
    }
}
