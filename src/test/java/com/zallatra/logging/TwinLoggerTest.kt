package com.zallatra.logging

import android.os.Looper
import com.brabenex.TwinTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File

/** TwinLogger writes to the console and to the app's log files, which wait in "pending" for upload. */
@RunWith(TwinTestRunner::class)
class TwinLoggerTest {

    @Test
    fun `a message reaches the console and the log file`() {
        val app = RuntimeEnvironment.getApplication()
        val marker = "core-log-${System.nanoTime()}"
        TwinLogger.i { "$marker first" }
        assertTrue(ShadowLog.getLogs().any { it.msg == "$marker first" })
        val logs = File(app.filesDir, "logs")
        settle { File(logs, "working").listFiles()?.any { it.readText().contains(marker) } == true }
        // Past the 50 KB a log file holds, so the file is handed on for upload.
        TwinLogger.e { "$marker ${"x".repeat(50 * 1024)}" }
        val pending = File(logs, "pending")
        settle { pending.listFiles()?.any { it.readText().contains("\"loglevel\":\"ERROR\"") } == true }
        val text = pending.listFiles()!!.joinToString("") { it.readText() }
        assertTrue(text.contains("\"message\":\"$marker first\""))
        assertTrue(text.contains("\"loglevel\":\"ERROR\""))
    }

    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
