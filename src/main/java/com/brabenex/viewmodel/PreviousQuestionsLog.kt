/*
 * Fixed log text marking that a previous-question request was made.
 */
package com.brabenex.viewmodel

internal object PreviousQuestionsLog : () -> String {
    override fun invoke() = "Get previous question called"
}
