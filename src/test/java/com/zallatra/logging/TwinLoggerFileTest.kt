/*
 * Builds a FileLogger by hand from BuildConfigModule's file-logger config and real preference
 * repositories, and installs it through LoggingInitializer. The test then logs info, debug,
 * properties and error calls and checks both outputs. The console receives every message. The log
 * files in the config's working directory receive only the info and error lines, written as JSON.
 * waitForLines polls the directory because the file writes happen in the background.
 */
package com.zallatra.logging

import android.app.Application
import com.brabenex.di.configuration.LoggingInitializer
import com.brabenex.di.module.BuildConfigModule
import com.zallatra.android.platform.repositories.SharedPreferenceSessionRepository
import com.zallatra.android.platform.repositories.SharedPreferencesUserRepository
import com.zallatra.domain.base.DefaultContextFacade
import com.zallatra.domain.base.DefaultScopeFacade
import com.zallatra.filelogger.internal.FileLogger
import com.zallatra.filelogger.internal.FileManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TwinLoggerFileTest {

    @Test
    fun messagesReachTheConsoleAndTheLogFileByTheFileLoggersRules() {
        val context = RuntimeEnvironment.getApplication()
        val modules = BuildConfigModule()
        val contextFacade = DefaultContextFacade()
        val config = modules.fileLoggerConfig(context)
        val fileLogger = FileLogger(
            modules.appInfo(), FileManager(config, contextFacade), DefaultScopeFacade(contextFacade),
            modules.deviceInfo(), SharedPreferencesUserRepository(context, contextFacade),
            SharedPreferenceSessionRepository(context, contextFacade)
        )
        // This must run before the first TwinLogger call, or the messages would reach no file
        // logger.
        runBlocking { LoggingInitializer(setOf(fileLogger)).initialize() }

        TwinLogger.i { "meal plan fetched" }
        TwinLogger.d { "debug detail" }
        // properties carries fields rather than a message, so it adds no console line.
        TwinLogger.properties(mapOf("featureTag" to "Nutrition"))
        TwinLogger.i { "perf line" }
        TwinLogger.e(IllegalStateException("boom")) { "sync failed" }

        // Two lines are expected: the debug line and the line logged after properties do not reach
        // the file.
        val lines = waitForLines(config.workingDir, 2)
        // Each message is written from its own coroutine, so the lines may come in either order.
        assertEquals(lines.toString(), 2, lines.size)
        // single also fails if the message was written twice.
        val info = lines.single { it.contains("\"message\":\"meal plan fetched\"") }
        assertTrue(info, info.contains("\"loglevel\":\"INFO\"") && info.contains("\"tag\":\"TwinLoggerFileTest\""))
        val error = lines.single { it.contains("\"message\":\"sync failed\"") }
        assertTrue(error, error.contains("\"loglevel\":\"ERROR\"") && error.contains("IllegalStateException: boom"))
        val console = ShadowLog.getLogsForTag("TwinLoggerFileTest").map { it.msg }
        // Unlike the file, the console keeps the order of the calls.
        assertEquals(listOf("meal plan fetched", "debug detail", "perf line", "sync failed"), console)
    }

    /**
     * Reads every file in name order, drops blank lines and returns as soon as count lines exist.
     * It tries 50 times, 100 ms apart (about 5 s), then returns whatever it has so the assertion
     * can report it.
     */
    private fun waitForLines(dir: java.io.File, count: Int): List<String> {
        var lines = emptyList<String>()
        repeat(50) {
            lines = dir.listFiles().orEmpty().sortedBy { it.name }.flatMap { it.readLines() }.filter { it.isNotBlank() }
            if (lines.size >= count) return lines
            Thread.sleep(100)
        }
        return lines
    }
}
