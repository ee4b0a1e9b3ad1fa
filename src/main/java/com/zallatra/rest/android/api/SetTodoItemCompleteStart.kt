/*
 * Stateless callable returning the same constant description string whenever it is called.
 */
package com.zallatra.rest.android.api

internal object SetTodoItemCompleteStart : () -> Any {
    override fun invoke() = "set todo item completed"
}
