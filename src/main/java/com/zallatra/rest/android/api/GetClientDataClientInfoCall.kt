/*
 * Returns fixed client-info-call text; the string keeps its trailing space.
 */
package com.zallatra.rest.android.api

internal object GetClientDataClientInfoCall : Function0<String> {
    override fun invoke(): String = "We are making a client info call here "
}
