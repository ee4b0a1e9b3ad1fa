/*
 * Singleton () -> String that returns fixed start text for the IP-address lookup.
 */
package com.zallatra.rest.android.api

internal object GetIpAddressStart : Function0<String> {
    override fun invoke(): String = "get ip address"
}
