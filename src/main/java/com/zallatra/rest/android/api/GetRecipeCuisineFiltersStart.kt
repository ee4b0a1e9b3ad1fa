/*
 * Stateless callable whose result is one constant string naming the endpoint.
 */
package com.zallatra.rest.android.api

internal object GetRecipeCuisineFiltersStart : () -> Any {
    override fun invoke() = "API - GET /recipeCuisineFilters"
}
