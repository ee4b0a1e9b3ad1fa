/*
 * Singleton () -> String that returns fixed start text for the client-data fetch.
 */
package com.zallatra.rest.android.api

internal object GetClientDataStart : Function0<String> {
    override fun invoke(): String = "get client data"
}
