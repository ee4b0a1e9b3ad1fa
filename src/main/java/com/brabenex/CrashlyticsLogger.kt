/*
 * Sends log calls to Firebase Crashlytics: a non-null message becomes a breadcrumb line, and a
 * throwable is recorded as a non-fatal exception. The two paths are independent, so one call can
 * do both or neither.
 */
package com.brabenex

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zallatra.logging.Logger
import javax.inject.Inject

class CrashlyticsLogger @Inject constructor() : Logger {

    /*
     * Method to prepare message for Firebase Crashlytics
     */
    override fun log(
        priority: Logger.Priority,
        explicitTag: String?,
        inferredTag: String,
        message: String?,
        throwable: Throwable?,
        properties: Map<String, String>?
    ) {
        // Example: DEBUG, no explicit tag, inferred tag "Net", message "ok" logs "D Net/ ok"; an
        // explicit tag replaces the inferred one.
        if (message != null) {
            "${getLoggablePrefix(priority)} ${explicitTag ?: inferredTag}/ $message"?.let {
                FirebaseCrashlytics.getInstance().log(it)
            }
        }
        throwable?.let { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    private fun getLoggablePrefix(priority: Logger.Priority) = when (priority) {
        Logger.Priority.VERBOSE -> "V"
        Logger.Priority.DEBUG -> "D"
        Logger.Priority.INFO -> "I"
        Logger.Priority.WARNING -> "W"
        Logger.Priority.ERROR -> "E"
        Logger.Priority.WTF -> "WTF"
    }
}
