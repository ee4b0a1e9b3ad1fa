/*
 * Turns build constants and the running device into the config objects that other classes inject.
 * The providers are unscoped and read BuildConfig or android.os.Build on each call. The values
 * come from build constants and device fields, so repeated calls give equal results.
 */
package com.brabenex.di.module

import android.content.Context
import android.os.Build
import com.brabenex.BuildConfig
import com.zallatra.domain.identification.DeviceInfo
import com.zallatra.domain.initialization.models.AppInformation
import com.zallatra.domain.initialization.models.Environment
import com.zallatra.domain.initialization.models.Version
import com.zallatra.filelogger.FileLogConfig
import com.zallatra.metrics.model.apptentive.ApptentiveConfig
import com.zallatra.metrics.model.mixpanel.MixPanelConfig
import com.zallatra.rest.android.model.ApiConfiguration
import dagger.Module
import dagger.Provides
import java.io.File
import java.net.URI

/**
 * What the build decides: the servers (all under BuildConfig.SERVER_URL, which the setting
 * twin.server.url gives), the app's version and the device it runs on.
 */
@Module
class BuildConfigModule {

    @Provides
    internal fun apiConfig(): ApiConfiguration {
        val server = BuildConfig.SERVER_URL
        // Every URL field gets the same server string. xmppDomain takes only its host: runCatching
        // catches a string that URI rejects, a URI without a host gives null, and both fall back
        // to the elvis default. The two dx paths are relative format strings, each with one %s to
        // fill.
        return ApiConfiguration(
            restApiUrl = server,
            twilioUrl = server,
            ipCheckUrl = server,
            xmppDomain = runCatching { URI(server).host }.getOrNull() ?: "",
            logApiKey = "",
            usLogApiKey = "",
            dxUrl = server,
            dxRegistrationUrl = "registration/%s",
            dxTwinStoreUrl = "twin-store/%s",
            mixPanelKey = ""
        )
    }

    /**
     * version holds the code again as text next to the numeric versionCode. environment is PILOT
     * for every flavor and build type.
     */
    @Provides
    internal fun appInfo(): AppInformation = AppInformation(
        version = Version(BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE.toString(), BuildConfig.FLAVOR),
        versionCode = BuildConfig.VERSION_CODE,
        id = BuildConfig.APPLICATION_ID,
        environment = Environment.PILOT,
        debug = BuildConfig.DEBUG,
        osVersion = Build.VERSION.SDK_INT
    )

    @Provides
    internal fun apptentiveConfig(): ApptentiveConfig = ApptentiveConfig(apptentiveKey = "", apptentiveSignature = "")

    @Provides
    internal fun deviceInfo(): DeviceInfo = DeviceInfo(Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT)

    /** The log files live in the app's files folder: written in working/, sent from pending/. */
    @Provides
    fun fileLoggerConfig(context: Context): FileLogConfig {
        // Only builds the paths under filesDir; no folder is created here.
        val logs = File(context.filesDir, "logs")
        return FileLogConfig(pendingDir = File(logs, "pending"), workingDir = File(logs, "working"))
    }

    @Provides
    internal fun mixPanelConfig(): MixPanelConfig = MixPanelConfig(mixPanelKey = "")
}
