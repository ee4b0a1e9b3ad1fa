/*
 * Singleton function object returning one unchanging success string on each invocation.
 */
package com.zallatra.rest.android.api

internal object GetVideoListSuccess : () -> Any {
    override fun invoke() = "successful request"
}
