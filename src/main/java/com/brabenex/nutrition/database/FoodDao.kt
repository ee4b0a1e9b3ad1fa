package com.brabenex.nutrition.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brabenex.nutrition.entity.FoodRemoteKey
import com.brabenex.nutrition.entity.QueryFoods
import com.brabenex.nutrition.entity.RemoteKeyFoodCrossRef

@Dao
interface FoodDao {

    /**
     * Only the word parameter is bound. Results join the FTS index on foodLabel and are capped at
     * 60 rows. SQLite sorts NULL first in ascending order, so foods with no externalPopularityRank
     * come before ranked ones. SQLite allows MATCH only on the FTS table and not inside an OR, so
     * each full-text match is a subquery; brand is not in the index and is compared with LIKE.
     */
    @Query("SELECT `foods_table`.* FROM `foods_table` JOIN `food_fts` ON `foods_table`.foodLabel = `food_fts`.foodLabel WHERE `food_fts`.rowid IN (SELECT rowid FROM `food_fts` WHERE `food_fts` MATCH :word) or `food_fts`.rowid IN (SELECT rowid FROM `food_fts` WHERE aliases MATCH :word) or brand LIKE '%' || replace(:word, '*', '') || '%' ORDER BY externalPopularityRank  ASC LIMIT 60 ")
    suspend fun searchByWord(word: String, trimmedWords: String): List<Food>

    /**
     * Returns null when the table is empty, or one arbitrary row otherwise.
     */
    @Query("SELECT * FROM foods_table")
    fun findAnyFood(): Food?

    @Query("SELECT * FROM foods_table WHERE foodId = :foodId")
    fun getFoodByFoodId(foodId: Long): Food?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(food: List<Food>)

    /**
     * Room's FTS sync triggers also remove the matching food_fts entries.
     */
    @Query("DELETE FROM foods_table")
    fun deleteAll()

    @Query("DELETE FROM foods_table WHERE foodId = :foodId")
    fun deleteByFoodId(foodId: Long)

    // RemoteKeys Query
    @Query("SELECT * FROM queryFood Where id = :query")
    suspend fun getFoodRemoteKey(query: String): FoodRemoteKey?

    // queryFood query
    @Query("SELECT * FROM queryFood Where id = :query")
    suspend fun getFoodResults(query: String): QueryFoods?

    // Add queryFood to Cross Ref
    @Insert
    fun insertRemoteKeyCrossRefs(vararg remoteKeyCrossRefs: RemoteKeyFoodCrossRef)

    // Add queryFood to remoteKey
    @Insert
    fun insertRemoteKeys(vararg remoteKeys: FoodRemoteKey)
}
