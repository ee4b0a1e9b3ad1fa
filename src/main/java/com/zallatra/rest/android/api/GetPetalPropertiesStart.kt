package com.zallatra.rest.android.api

/**
 * Returns the same "Get petal details" text as GetPetalDetailsStart.
 */
internal object GetPetalPropertiesStart : Function0<String> {
    override fun invoke(): String = "Get petal details"
}
