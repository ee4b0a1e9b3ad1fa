/*
 * Inserts the exception's toString form, class name included, when the function runs.
 */
package com.zallatra.rest.android.api

internal class GetTodoActionListErrorException(private val exception: Exception) : () -> Any {
    override fun invoke() = "There is an error of type $exception"
}
