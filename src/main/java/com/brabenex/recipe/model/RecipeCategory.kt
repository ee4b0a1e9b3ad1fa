/*
 * Lists the fixed recipe categories, each with a display title and a priority number.
 */
package com.brabenex.recipe.model

enum class RecipeCategory(val title: String, val priority: Int) {

    BREAKFAST("Breakfast", 0),
    LUNCH("Lunch", 1),
    DINNER("Dinner", 2),
    BEVERAGE("Beverages", 3),
    SWEETS("Sweets", 4),
    UNKNOWN("Unknown", 10),
    OTHERS("Others", 100);

    companion object {
        /**
         * Matches by exact, case-sensitive title, so "breakfast" or "Beverage" both return
         * UNKNOWN, not BREAKFAST or BEVERAGE.
         */
        fun getRecipeCategoryByTitle(value: String): RecipeCategory {
            return RecipeCategory.values().firstOrNull {
                it.title == value
            } ?: UNKNOWN
        }
    }

}
