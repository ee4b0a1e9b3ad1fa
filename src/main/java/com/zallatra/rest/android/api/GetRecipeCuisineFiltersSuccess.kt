/*
 * Singleton function object returning a constant success text each time it runs.
 */
package com.zallatra.rest.android.api

internal object GetRecipeCuisineFiltersSuccess : () -> Any {
    override fun invoke() = "successful request"
}
