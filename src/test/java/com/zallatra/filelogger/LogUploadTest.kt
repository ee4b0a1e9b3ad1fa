package com.zallatra.filelogger

import com.brabenex.TwinApplication
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.login.MemberLogin
import com.zallatra.domain.initialization.SyncScheduler
import com.zallatra.logging.TwinLogger
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * A logged-in member's log file, once full, goes to the pending folder, and the app's
 * sync scheduler (started with the app, its rounds 2 s after start, then every 5 minutes) sends it
 * to stubs/backend. The test starts a round of the app's own scheduler instead of waiting 5 minutes.
 */
@RunWith(TwinTestRunner::class)
class LogUploadTest {

    @Test
    fun `a full log file is sent to the server under the member's id and leaves the pending folder`() {
        MemberLogin.logIn("asha@member.test", "twin-demo-1")
        val app = RuntimeEnvironment.getApplication() as TwinApplication
        val pending = File(app.filesDir, "logs/pending")
        val sent = {
            JSONArray(TwinTestRunner.backend.stored("asha@member.test", "logFiles")).let { list ->
                (0 until list.length()).associate { list.getJSONObject(it).getString("fileName") to list.getJSONObject(it).getInt("size") }
            }
        }
        val pendingNames = { pending.listFiles().orEmpty().map { "1001_${it.name}" }.toSet() }

        // About 400 bytes a line: the file passes 50 KB and moves to pending.
        repeat(200) { TwinLogger.i { "meal plan shown, day $it" } }
        MemberLogin.settle { pending.listFiles().orEmpty().isNotEmpty() }
        // The lines are written from concurrent coroutines, so the burst may fill more than one file.
        val full = pendingNames()

        val initializers = app.initializeApp.get().javaClass.getDeclaredField("initializers")
            .apply { isAccessible = true }.get(app.initializeApp.get()) as Set<*>
        runBlocking { initializers.filterIsInstance<SyncScheduler>().single().initialize() }
        MemberLogin.settle { sent().keys.containsAll(full) && pendingNames().none { it in full } }

        assertTrue(sent().keys.containsAll(full))
        assertTrue(full.sumOf { sent().getValue(it) } >= 50 * 1024)
        assertTrue(pendingNames().none { it in full })
    }
}
