/*
 * Registers the Apptentive SDK with the application, as one of the app's main initializers, using
 * the key and signature held by ApptentiveConfig.
 */
package com.zallatra.metrics.android.init

import android.app.Application
import com.apptentive.android.sdk.Apptentive
import com.apptentive.android.sdk.ApptentiveConfiguration
import com.apptentive.android.sdk.ApptentiveLog
import com.zallatra.domain.initialization.AppMainInitializer
import com.zallatra.domain.initialization.models.AppInformation
import com.zallatra.metrics.model.apptentive.ApptentiveConfig
import javax.inject.Inject

class ApptentiveInitializer @Inject constructor(
    private val application: Application,
    private val appInfo: AppInformation,
    private val apptentiveConfig: ApptentiveConfig
) : AppMainInitializer {
    override suspend fun initialize() {
        ApptentiveConfiguration(
            apptentiveConfig.apptentiveKey,
            apptentiveConfig.apptentiveSignature
        ).apply {
            // When AppInformation.debug is set the SDK logs at DEBUG, otherwise at INFO. The level
            // is assigned before register, so the SDK receives it as part of the configuration.
            logLevel = if (appInfo.debug) ApptentiveLog.Level.DEBUG else ApptentiveLog.Level.INFO
            Apptentive.register(application, this)
        }
    }
}
