/*
 * A meal collection's summary, with nullable defaulted fields so any subset of values can be
 * passed.
 */
package com.zallatra.domain.mealcollection.model

data class MealCollectionData(
    var mealCollectionId: Long? = 0L,
    var mealCollectionName: String? = null,
    val mealCollectionDescription: String? = null,
    val draftStatus: String? = null,
    val cuisines: List<String>? = null,
    val breakfast: Boolean? = null,
    val lunch: Boolean? = null,
    val dinner: Boolean? = null,
    val snack: Boolean? = null,
    val mealCount: Int? = null,
    var imageUrl: String? = null
)
