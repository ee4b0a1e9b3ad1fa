/*
 * Singleton () -> String that returns fixed start text for the app-config fetch.
 */
package com.zallatra.rest.android.api

internal object GetAppConfigsStart : Function0<String> {
    override fun invoke(): String = "get app configs"
}
