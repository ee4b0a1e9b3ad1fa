/*
 * Supplies a fixed log message for a successful recommendations save.
 */
package com.brabenex.view.fragment.home.task

internal object SaveRecommendationsSuccessLog : () -> String {
    override fun invoke(): String = "Save recommendations success"
}
