package com.zallatra.rest.android.api

/**
 * Stateless object whose text is produced only when invoke() runs.
 */
internal object CreateProspectMessage1 : Function0<String> {
    override fun invoke(): String = "create prospect"
}
