/*
 * Log text for a current-question call; a null category prints as "null".
 */
package com.brabenex.viewmodel

internal class CurrentQuestionLog(private val category: String?) : () -> String {
    override fun invoke() = "Get current question called, category:$category"
}
