/*
 * Forwards each log call to android.util.Log at the matching level. The tag is the explicit tag
 * when one is given, otherwise the inferred tag. The properties map is ignored.
 */
package com.zallatra.logging.android

import android.util.Log
import com.zallatra.logging.Logger

object AndroidLogger : Logger {
    override fun log(
            priority: Logger.Priority,
            explicitTag: String?,
            inferredTag: String,
            message: String?,
            throwable: Throwable?,
            properties: Map<String, String>?
    ) {
        val tag = explicitTag ?: inferredTag
        // Without a message, the throwable's message is used instead. If both are null, the
        // message is an empty string.
        val msg = message ?: throwable?.message ?: ""
        when (priority) {
            Logger.Priority.VERBOSE -> throwable?.let { Log.v(tag, msg, it) } ?: Log.v(tag, msg)
            Logger.Priority.INFO -> throwable?.let { Log.i(tag, msg, it) } ?: Log.i(tag, msg)
            Logger.Priority.DEBUG -> throwable?.let { Log.d(tag, msg, it) } ?: Log.d(tag, msg)
            // For WARNING and WTF with a throwable but no message, the throwable-only Log overload
            // is used rather than passing an empty message.
            Logger.Priority.WARNING -> throwable?.let {
                if (message == null) Log.w(tag, it) else Log.w(tag, msg, it)
            } ?: Log.w(tag, msg)
            Logger.Priority.ERROR -> throwable?.let { Log.e(tag, msg, it) } ?: Log.e(tag, msg)
            Logger.Priority.WTF -> throwable?.let {
                if (message == null) Log.wtf(tag, it) else Log.wtf(tag, msg, it)
            } ?: Log.wtf(tag, msg)
        }
    }
}
