/*
 * Binds the file logger and the log sync class into Dagger set multibindings, so each joins the
 * other contributors to its interface's set.
 */
package com.zallatra.filelogger.di

import com.zallatra.domain.sync.SynchronisationService
import com.zallatra.domain.user.services.UserAwareService
import com.zallatra.filelogger.FileLogSync
import com.zallatra.filelogger.internal.FileLogger
import com.zallatra.logging.Logger

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * Exposes dependencies to file logging module
 */
@Module
abstract class FileLoggingModule {

    @Binds
    @IntoSet
    internal abstract fun logStashUserAware(logStash: FileLogger): UserAwareService

    @Binds
    @IntoSet
    internal abstract fun sync(logStash: FileLogSync): SynchronisationService

    /**
     * The same logger class also enters the Logger set, alongside its user-aware binding.
     */
    @Binds
    @IntoSet
    internal abstract fun fileLogger(logStash: FileLogger): Logger

}
