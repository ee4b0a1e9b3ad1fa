package com.brabenex.search.viewmodel

/**
 * Used to separate between different food types in the search screen.
 * When searching, ALL will show both GENERIC and BRANDED foods at once.
 * GENERIC will show only foods specified as generic.
 * BRANDED will show only foods that include a brand in them.
 */
enum class FoodType {
    /**
     * getFoodType never returns ALL, so ALL is only a filter value.
     */
    ALL,
    BRANDED,
    GENERIC,
}
