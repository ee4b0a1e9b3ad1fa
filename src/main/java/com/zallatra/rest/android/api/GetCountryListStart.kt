/*
 * Singleton () -> String that returns fixed start text for the country fetch.
 */
package com.zallatra.rest.android.api

internal object GetCountryListStart : Function0<String> {
    override fun invoke(): String = "Get country details"
}
