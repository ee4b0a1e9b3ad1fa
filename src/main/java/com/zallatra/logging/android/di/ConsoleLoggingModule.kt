/*
 * Dagger module that provides the AndroidLogger singleton object as the console logger.
 */
package com.zallatra.logging.android.di

import com.zallatra.logging.android.AndroidLogger
import dagger.Module
import dagger.Provides

@Module
class ConsoleLoggingModule {
    @Provides
    fun androidConsoleLogger(): AndroidLogger {
        return AndroidLogger
    }
}
