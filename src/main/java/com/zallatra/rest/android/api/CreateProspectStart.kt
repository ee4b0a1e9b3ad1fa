/*
 * Singleton () -> String that returns fixed start text for prospect creation.
 */
package com.zallatra.rest.android.api

internal object CreateProspectStart : Function0<String> {
    override fun invoke(): String = "create prospect"
}
