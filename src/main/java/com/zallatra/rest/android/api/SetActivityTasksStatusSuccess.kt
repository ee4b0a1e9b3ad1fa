/*
 * Singleton callable that returns the same constant success string on every invocation.
 */
package com.zallatra.rest.android.api

internal object SetActivityTasksStatusSuccess : () -> Any {
    override fun invoke() = "successful request"
}
