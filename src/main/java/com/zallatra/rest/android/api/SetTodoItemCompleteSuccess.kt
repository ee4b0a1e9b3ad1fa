/*
 * Singleton function object returning an identical success message on every invocation.
 */
package com.zallatra.rest.android.api

internal object SetTodoItemCompleteSuccess : () -> Any {
    override fun invoke() = "successful request"
}
