/*
 * Singleton zero-argument function returning a fixed no-connectivity message mentioning the XMPP
 * connection.
 */
package com.brabenex.view.activity

import kotlin.jvm.internal.Lambda

object NoConnectivityMessage : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        return "No connectivity. XMPP connection is null..."
    }
}
