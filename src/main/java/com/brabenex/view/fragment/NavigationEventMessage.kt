/*
 * Function object that builds a log line from the navigation event's string form.
 */
package com.brabenex.view.fragment

import com.brabenex.view.fragment.nutrition.NutritionNavigation

internal class NavigationEventMessage(private val navigation: NutritionNavigation) :
    () -> String {
    override fun invoke() = "Nav event: $navigation"
}
