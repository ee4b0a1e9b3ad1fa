/*
 * Success log text for a current question, naming only the requested category.
 */
package com.brabenex.viewmodel

internal class CurrentQuestionSuccessLog(private val category: String?) : () -> String {
    override fun invoke() = "Get current question successful, category:$category"
}
