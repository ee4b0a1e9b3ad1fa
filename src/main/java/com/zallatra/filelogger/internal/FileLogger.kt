/*
 * Turns each accepted log call into one JSON line, appended through the file manager on a global
 * coroutine and tagged with the current user's id. A call passes the priority filter and notes the
 * caller's thread. The record is then built off-thread from app, device and region defaults,
 * caller properties and per-call fields, in that order, with later keys winning.
 */
package com.zallatra.filelogger.internal

import com.google.gson.JsonObject
import com.zallatra.domain.base.CoroutineScopeFacade
import com.zallatra.domain.identification.DeviceInfo
import com.zallatra.domain.initialization.models.AppInformation
import com.zallatra.domain.settings.repository.SupportPreferences
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.user.repository.UserPreferences
import com.zallatra.domain.user.services.UserAwareService
import com.zallatra.logging.Logger

import java.io.PrintWriter
import java.io.StringWriter
import java.util.TimeZone

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

@Singleton
class FileLogger @Inject constructor(
    private val appInformation: AppInformation,
    private val fileManager: FileManager,
    private val scopeFactory: CoroutineScopeFacade,
    private val deviceInfo: DeviceInfo,
    private val userPreferences: UserPreferences,
    private val supportPreferences: SupportPreferences
) : Logger, UserAwareService {

    /**
     * Written by onUserChanged and read in the writing coroutine, so a record takes the id that is
     * current at write time.
     */
    @Volatile
    private var userId: String? = null
    /**
     * Read once at construction, so later changes to the default zone are not seen.
     */
    private val timezone = TimeZone.getDefault()

    override fun log(
        priority: Logger.Priority,
        explicitTag: String?,
        inferredTag: String,
        message: String?,
        throwable: Throwable?,
        properties: Map<String, String>?
    ) {
        // Dropped calls launch nothing, and null properties count as empty.
        if (!canLog(priority = priority, properties = properties ?: mapOf())) return

        // Taken here because the coroutine below may run on another thread.
        val thread = Thread.currentThread().toString()

        scopeFactory.globalScope.launch {
            fileManager.writeDataToFile(
                (JsonObject().apply {
                    val defaultMessages = getDefaultMessages()

                    // Caller properties replace defaults of the same name, such as timestamp, but
                    // message, tag and the fields below replace caller properties.
                    defaultMessages.putAll(properties ?: mapOf())

                    val messages = defaultMessages.apply {
                        put(MESSAGE, message ?: "")
                        put(THREAD, thread)
                        put(TAG, explicitTag ?: inferredTag)
                        if (throwable != null) put(
                            STACK_TRACE,
                            getStackTrace(throwable)
                        )
                        put(CLIENT_ID, userId ?: "")
                        put(LOG_LEVEL, priority.name)
                    }

                    // Gson escapes newlines in values, so even a multi-line stack trace keeps each
                    // record on one line.
                    messages.forEach { data ->
                        addProperty(data.key, data.value)
                    }
                }.toString() + "\n").toByteArray()
            )
        }
    }

    private fun canLog(priority: Logger.Priority, properties: Map<String,String>): Boolean {

        // Every record passes when file debug is on. Otherwise ERROR always passes, INFO without
        // featureTag passes, INFO with featureTag passes only when perf logging is on, and any
        // other priority is dropped.
        return supportPreferences.isFileDebugEnabled() ||
                priority == Logger.Priority.ERROR ||
                (priority == Logger.Priority.INFO && !properties.containsKey("featureTag")) ||
                ( priority == Logger.Priority.INFO && supportPreferences.isPerfLogEnabled() && properties.containsKey("featureTag"))
    }

    /**
     * The timestamp is taken when the coroutine builds the record. App version reads
     * name_build-additionalInfo_versionCode, so 1.2, 5, beta and 42 give 1.2_5-beta_42.
     */
    @Synchronized
    private fun getDefaultMessages() : MutableMap<String,String> = mutableMapOf(
        TIMESTAMP to now().toString(),
        TIMEZONE to timezone.displayName,
        APP_VERSION to "${appInformation.version.name}_${appInformation.version.build}-${appInformation.version.additionalInfo}_${appInformation.versionCode}",
        ANDROID_VERSION to "${deviceInfo.frameworkApiVersion}",
        DEVICE_INFO to  "android#${deviceInfo.frameworkApiVersion}#${deviceInfo.manufacturer}|${deviceInfo.model}",
        APP_REGION to (userPreferences.userProfileRegion ?: ""),
        APP_ID to appInformation.id,
    )

    /**
     * Captures what printStackTrace would print, message and frames, as one string.
     */
    @Synchronized
    private fun getStackTrace(throwable: Throwable): String {
        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)
        throwable.printStackTrace(printWriter)
        return stringWriter.toString()
    }

    /**
     * Obtain the timestamp at the current point in time.
     * @return the current timestamp
     */
    private fun now(): Instant = Clock.System.now()

    /**
     * Anonymous clears the id, account-created or logged-in users set it, and null or any other
     * user keeps the previous one.
     */
    override suspend fun onUserChanged(user: AppUser?) {
        if (user == AppUser.Anonymous) {
            userId = null
        } else if (user is AppUser.AccountCreated) {
            userId = user.id.toString()
        } else if (user is AppUser.LoggedIn) {
            userId = user.id.toString()
        }
    }

    companion object {
        private const val CLIENT_ID = "clientId"
        private const val LOG_LEVEL = "loglevel"
        private const val MESSAGE = "message"
        private const val TIMESTAMP = "timestamp"
        private const val TIMEZONE = "timezone"
        private const val APP_VERSION = "appVersion"
        private const val ANDROID_VERSION = "android_version"
        private const val DEVICE_INFO = "deviceInfo"
        private const val TAG = "tag"
        private const val STACK_TRACE = "stacktrace"
        private const val THREAD = "thread"
        private const val APP_REGION = "region"
        private const val APP_ID = "appId"

    }
}
