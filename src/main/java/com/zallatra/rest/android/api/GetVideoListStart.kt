/*
 * Singleton callable whose only behaviour is returning a constant descriptive string.
 */
package com.zallatra.rest.android.api

internal object GetVideoListStart : () -> Any {
    override fun invoke() = "get ops todo videos"
}
