/*
 * Keeps the exception and inserts only its message, possibly null, on invoke.
 */
package com.zallatra.rest.android.api

internal class GetTodoActionListExecutionError(private val exception: Exception) : () -> Any {
    override fun invoke() = "Exception executing request, ${exception.message}"
}
