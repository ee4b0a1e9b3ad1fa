/*
 * Bundles a food search query with a page number and page size.
 */
package com.zallatra.domain.food.model

data class SearchFoodData(
    val query: String,
    val page: Int,
    val size: Int
)
