/*
 * Singleton callable returning an unchanging success text; it holds no state between calls.
 */
package com.zallatra.rest.android.api

internal object GetPetalPropertyDetailsSuccess : () -> Any {
    override fun invoke() = "successful request"
}
