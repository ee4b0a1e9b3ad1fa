/*
 * Notifies the implementer of the newly selected meal's position.
 */
package com.brabenex.view.subfragments

interface MealSelectionCallback {
    fun onMealSelectionChanged(position: Int)
}
