/*
 * Keeps the IO exception and inserts its message on invoke; a null message is rendered as null by
 * the string template.
 */
package com.zallatra.rest.android.api

import java.io.IOException

internal class GetRecipeCuisineFiltersNetworkError(private val networkException: IOException) : () -> Any {
    override fun invoke() = "Exception getting the recipe cuisine filters, ${networkException.message}"
}
