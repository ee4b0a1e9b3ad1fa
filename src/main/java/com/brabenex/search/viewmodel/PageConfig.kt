/*
 * Mutable search paging state: term, page, next-page flag and food type.
 */
package com.brabenex.search.viewmodel

data class PageConfig(
    var searchTerm: String,
    var page: Int,
    var loadNextPage: Boolean,
    var foodType: FoodType,
)
