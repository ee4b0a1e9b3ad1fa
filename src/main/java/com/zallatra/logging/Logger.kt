package com.zallatra.logging

/**
 * One output of [TwinLogger]: the console, the log files, Crashlytics.
 */
interface Logger {

    enum class Priority { VERBOSE, DEBUG, INFO, WARNING, ERROR, WTF }

    fun log(
        priority: Priority,
        explicitTag: String?,
        inferredTag: String,
        message: String?,
        throwable: Throwable?,
        properties: Map<String, String>?
    )
}
