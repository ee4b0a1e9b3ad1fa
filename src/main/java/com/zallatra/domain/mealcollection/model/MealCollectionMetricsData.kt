/*
 * Records one food eaten, with its meal type and date as plain strings.
 */
package com.zallatra.domain.mealcollection.model

data class MealCollectionMetricsData(
    val foodName: String,
    val mealType: String,
    val mealDate: String
)
