package com.zallatra.rest.android.api

/**
 * Returns the same "Get petal details" text as GetPetalDetailsMessage1.
 */
internal object GetPetalPropertiesMessage1 : Function0<String> {
    override fun invoke(): String = "Get petal details"
}
