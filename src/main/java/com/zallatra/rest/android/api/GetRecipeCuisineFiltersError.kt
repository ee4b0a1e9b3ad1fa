/*
 * Wraps the given error text and builds the full message only when invoked.
 */
package com.zallatra.rest.android.api

internal class GetRecipeCuisineFiltersError(private val errorMessage: String) : () -> Any {
    override fun invoke() = "Error while getting the recipe cuisine filters: $errorMessage"
}
