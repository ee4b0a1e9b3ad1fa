/*
 * Supplies a fixed log message for the save-recommendations call.
 */
package com.brabenex.view.fragment.home.task

internal object SaveRecommendationsCalledLog : () -> String {
    override fun invoke(): String = "Save recommendations called"
}
