/*
 * Wraps the skipped meal type in a deferred log message string.
 */
package com.brabenex.view.fragment.home.task

private class SkipMealMessage(private val mealType: String) : () -> String {
    override fun invoke(): String = "Skip meal clicked, MealType:$mealType"
}
