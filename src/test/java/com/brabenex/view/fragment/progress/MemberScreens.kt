package com.brabenex.view.fragment.progress

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.fragment.login.MemberLogin
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The progress tests' way in: a seeded member logs in on the app's own login screen. */
object MemberScreens {
    const val EMAIL = "asha@member.test"
    const val PASSWORD = "twin-demo-1"

    /** Starts the app, logs in with the shared helper and opens the home screen the login starts. */
    fun logIn(): DashBoardActivity {
        reset()
        val activity = MemberLogin.logIn(EMAIL, PASSWORD)
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(DashBoardActivity::class.java.name, home?.component?.className)
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java, home).setup().get()
        settle { dashboard.findViewById<View>(R.id.llToolbar) != null }
        return dashboard
    }

    /** Taps the home screen's Twin logo (described "Progress"), which opens the progress scores. */
    fun openProgress(dashboard: DashBoardActivity) {
        val logo = ArrayList<View>()
        dashboard.window.decorView.findViewsWithText(logo, "Progress", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        logo.single().performClick()
        val nav = (dashboard.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
        settle { nav.currentDestination?.id == R.id.progressRootFragment }
        assertEquals(R.id.progressRootFragment, nav.currentDestination?.id)
    }

    /**
     * Each test starts its own TwinApplication, which sets WorkManager up again: the one of the test
     * before is dropped first, and a test drops its own when it ends.
     */
    fun reset() = WorkManagerImpl.setDelegate(null)

    /** Runs the main looper until [done] holds or ten seconds pass. */
    fun settle(done: () -> Boolean) = MemberLogin.settle(done)

    /** The row of [list] that shows [title], scrolled into view as a user would. */
    fun row(list: RecyclerView, title: String): View {
        // The screen reloads its scores when it resumes, so a pass may meet rows being rebound.
        repeat(3) {
            for (position in 0 until list.adapter!!.itemCount) {
                list.scrollToPosition(position)
                settle { list.findViewHolderForAdapterPosition(position) != null }
                val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
                if (title in texts(row)) return row
            }
        }
        throw AssertionError("no row shows $title: " + (0 until list.childCount).map { texts(list.getChildAt(it)) })
    }

    /** Every text shown under [view]. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Calls stubs/backend as the member (as a sensor or the app would) and gives the answer's text. */
    fun send(method: String, path: String, body: String? = null): String {
        val connection = URL(TwinTestRunner.backend.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("$EMAIL:$PASSWORD".toByteArray()))
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        assertEquals(200, connection.responseCode)
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }
}
