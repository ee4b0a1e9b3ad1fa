/*
 * Stateless function object; invoking it returns a constant string describing the request.
 */
package com.zallatra.rest.android.api

internal object GetProgressScoresStart : () -> Any {
    override fun invoke() = "Get progress scores"
}
