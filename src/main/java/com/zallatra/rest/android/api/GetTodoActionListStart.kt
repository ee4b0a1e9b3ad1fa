/*
 * Stateless callable returning one constant string describing the request on every call.
 */
package com.zallatra.rest.android.api

internal object GetTodoActionListStart : () -> Any {
    override fun invoke() = "get todo items"
}
