package com.brabenex.nutrition.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.brabenex.nutrition.database.Food

/*
Class to load from db a remote key together with the foods related to its query
 */
data class QueryFoods(
    @Embedded val foodRemoteKey: FoodRemoteKey,
    @Relation(
        parentColumn = "query",
        entity = Food::class,
        entityColumn = "id",
        associateBy = Junction(RemoteKeyFoodCrossRef::class, parentColumn = "query", entityColumn = "foodId")
    )
    val foods: List<Food>
)
