package com.zallatra.rest.android.api

/**
 * Stateless object that always returns this same fixed text, whatever the caller.
 */
internal object GetCountryListMessage1 : Function0<String> {
    override fun invoke(): String = "Get country details"
}
