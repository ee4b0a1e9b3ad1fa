package com.zallatra.logging

import com.zallatra.logging.android.AndroidLogger
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The app's log facade: hands each message to the console logger and to every logger added by
 * LoggingInitializer (the file logger, Crashlytics).
 */
object TwinLogger {

    private val loggers = CopyOnWriteArraySet<Logger>(listOf(AndroidLogger))

    /** Properties for the next message logged on this thread, then cleared. */
    private val nextProperties = ThreadLocal<Map<String, String>?>()

    fun addLoggers(added: Collection<Logger>) {
        loggers.addAll(added)
    }

    fun properties(properties: Map<String, String>) {
        nextProperties.set(properties)
    }

    fun v(message: String) = log(Logger.Priority.VERBOSE, null) { message }
    fun v(message: () -> String) = log(Logger.Priority.VERBOSE, null, message)

    fun d(message: String) = log(Logger.Priority.DEBUG, null) { message }
    fun d(message: () -> String) = log(Logger.Priority.DEBUG, null, message)

    fun i(message: String) = log(Logger.Priority.INFO, null) { message }
    fun i(message: () -> String) = log(Logger.Priority.INFO, null, message)

    fun w(message: () -> String) = log(Logger.Priority.WARNING, null, message)
    fun w(error: Throwable?, message: () -> String) = log(Logger.Priority.WARNING, error, message)

    fun e(message: String) = log(Logger.Priority.ERROR, null) { message }
    fun e(error: Throwable?, message: String) = log(Logger.Priority.ERROR, error) { message }
    fun e(message: () -> String) = log(Logger.Priority.ERROR, null, message)
    fun e(error: Throwable?, message: () -> String? = { null }) = log(Logger.Priority.ERROR, error, message)

    private fun log(priority: Logger.Priority, error: Throwable?, message: () -> String?) {
        val properties = nextProperties.get()
        nextProperties.remove()
        val text = message()
        val tag = inferredTag()
        loggers.forEach { it.log(priority, null, tag, text, error, properties) }
    }

    /** The simple name of the calling class, without the names of its lambdas. */
    private fun inferredTag(): String {
        val caller = Throwable().stackTrace.firstOrNull { it.className != TwinLogger::class.java.name }
        return caller?.className?.substringAfterLast('.')?.substringBefore('$') ?: "TwinLogger"
    }
}
