package com.brabenex.nutrition.entity

import androidx.room.Entity

/**
 * The composite key allows each food-query pair only once; QueryFoods joins through this table by
 * query.
 */
@Entity(primaryKeys = ["foodId", "query"])
data class RemoteKeyFoodCrossRef(
    val foodId: Long, // the id must match with the foodid
    val query: String // the query who was used to foodId must match foodRemoteKey PK
)
