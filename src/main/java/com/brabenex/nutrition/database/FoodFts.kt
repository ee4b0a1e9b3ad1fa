/*
 * Full-text index over Food's foodLabel and aliases; Porter stemming lets word variants match.
 */
package com.brabenex.nutrition.database

import androidx.room.Entity
import androidx.room.Fts4
import androidx.room.FtsOptions

@Fts4(contentEntity = Food::class, tokenizer = FtsOptions.TOKENIZER_PORTER)
@Entity(tableName = "food_fts")
data class FoodFts(
    val foodLabel: String,
    val aliases: String?
)
