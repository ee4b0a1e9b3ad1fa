/*
 * Singleton function object returning an identical constant success message on every invocation.
 */
package com.zallatra.rest.android.api

internal object GetProgressScoresSuccess : () -> Any {
    override fun invoke() = "successful request"
}
