package com.brabenex.nutrition.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per query string. Property foodCount is stored in column foodIndex, so SQL must use that
 * name.
 */
@Entity(tableName = "food_remote_key_table")
data class FoodRemoteKey(
    @PrimaryKey
    @ColumnInfo(name = "query")
    val query: String, // used as query for get foods PK

    @ColumnInfo(name = "created_time")
    val createdTime: Long, // time this key was created

    @ColumnInfo(name = "foodIndex")
    val foodCount: Int // actual foodcount

)
