/*
 * Stateless object yielding the same constant success text on each call.
 */
package com.zallatra.rest.android.api

internal object GetTrendyMealCollectionsSuccess : () -> Any {
    override fun invoke() = "successful request"
}
