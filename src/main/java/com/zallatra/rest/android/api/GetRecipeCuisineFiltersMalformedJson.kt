/*
 * Keeps the parse exception and builds its message only on invoke; a null exception message is
 * printed as the word null.
 */
package com.zallatra.rest.android.api

import android.util.MalformedJsonException

internal class GetRecipeCuisineFiltersMalformedJson(private val exception: MalformedJsonException) : () -> Any {
    override fun invoke() = "Exception getting the recipe cuisine filters, ${exception.message}"
}
