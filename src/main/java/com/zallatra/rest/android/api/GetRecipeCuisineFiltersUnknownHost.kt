/*
 * Holds the lookup exception and inserts its message, possibly null, when invoked.
 */
package com.zallatra.rest.android.api

import java.net.UnknownHostException

internal class GetRecipeCuisineFiltersUnknownHost(private val e: UnknownHostException) : () -> Any {
    override fun invoke() = "Network not available, ${e.message}"
}
