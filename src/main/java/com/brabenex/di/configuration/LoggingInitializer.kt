package com.brabenex.di.configuration

import com.zallatra.domain.initialization.AppInitializer
import com.zallatra.logging.Logger
import com.zallatra.logging.TwinLogger
import javax.inject.Inject

/**
 * Hands the loggers bound into the Logger set (file logger, Crashlytics) to TwinLogger at start.
 */
class LoggingInitializer @Inject constructor(
    private val loggers: Set<@JvmSuppressWildcards Logger>
) : AppInitializer {

    override suspend fun initialize() {
        TwinLogger.addLoggers(loggers)
    }
}
