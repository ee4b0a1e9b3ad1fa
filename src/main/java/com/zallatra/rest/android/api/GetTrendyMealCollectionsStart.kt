/*
 * Singleton function object that returns a fixed descriptive string whenever invoked.
 */
package com.zallatra.rest.android.api

internal object GetTrendyMealCollectionsStart : () -> Any {
    override fun invoke() = "Get trendy meal collections"
}
