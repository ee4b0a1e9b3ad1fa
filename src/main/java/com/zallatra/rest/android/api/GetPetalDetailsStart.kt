/*
 * Singleton () -> String; GetPetalPropertiesStart returns exactly the same text.
 */
package com.zallatra.rest.android.api

internal object GetPetalDetailsStart : Function0<String> {
    override fun invoke(): String = "Get petal details"
}
