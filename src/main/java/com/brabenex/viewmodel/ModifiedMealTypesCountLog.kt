/*
 * Builds a log message counting modified meal-type entries; duplicate strings are each counted.
 */
package com.brabenex.viewmodel

internal class ModifiedMealTypesCountLog(private val updatedList: ArrayList<String>): () -> String {
    override fun invoke(): String {
        return "Meal plan modified meal types, Count:${updatedList.size}"
    }
}
