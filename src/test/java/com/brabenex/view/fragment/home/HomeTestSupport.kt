package com.brabenex.view.fragment.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.brabenex.R
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.main.MainActivity
import com.brabenex.TwinTestRunner
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds, or ten seconds pass. */
fun settle(done: () -> Boolean = { false }) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Finds the first view under [root] with [id] that is shown. */
fun <T : View> Activity.shown(id: Int): T? = findViewById<T>(id)?.takeIf { it.isShown }

/**
 * Taps [view] as a member would: its scrolling parents bring it into the window, then the point a finger
 * lands on (its centre) must be shown on the screen, inside every parent that clips it.
 */
fun tapAsMember(view: View) {
    view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    val seen = android.graphics.Rect()
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val shown = view.isShown && view.getGlobalVisibleRect(seen) &&
        seen.contains(at[0] + view.width / 2, at[1] + view.height / 2)
    org.junit.Assert.assertTrue("${view.javaClass.simpleName} ${view.width}x${view.height} at ${at.toList()}, seen $seen", shown)
    view.performClick()
}

/**
 * Logs the seed member in as a phone user does (splash, welcome, "Log in", email and password) and
 * starts the activity the login screen starts: the dashboard with the home screen.
 */
fun logInToDashboard(email: String = "asha@member.test", password: String = "twin-demo-1"): Activity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    settle { main.shown<View>(R.id.tvlogin) != null }
    main.findViewById<View>(R.id.tvlogin).performClick()
    settle { main.shown<View>(R.id.emailSignInButton) != null }
    main.findViewById<EditText>(R.id.email).setText(email)
    main.findViewById<EditText>(R.id.password).setText(password)
    main.findViewById<View>(R.id.emailSignInButton).performClick()
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var next: Intent? = null
    settle { app.nextStartedActivity?.also { next = it } != null }
    assertEquals(main.texts().toString(), DashBoardActivity::class.java.name, next?.component?.className)
    return Robolectric.buildActivity(DashBoardActivity::class.java, next).setup().get()
        .also { settle() }
}

/** The texts that the screen shows, top to bottom. */
fun Activity.texts(): List<String> {
    val out = mutableListOf<String>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is android.widget.TextView && view.text.isNotBlank()) out += "${view.text}"
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(window.decorView)
    return out
}

/** What stubs/backend holds for a member, read back through its own API as the app reads it. */
fun backendGet(path: String, email: String = "asha@member.test", password: String = "twin-demo-1"): com.google.gson.JsonElement {
    val connection = URL(TwinTestRunner.backend.url() + path).openConnection() as HttpURLConnection
    val key = Base64.getEncoder().encodeToString("$email:$password".toByteArray())
    connection.setRequestProperty("Authorization", "Basic $key")
    return connection.inputStream.reader().use { JsonParser.parseReader(it) }
}

/**
 * A phone's browser: an activity that takes http and https links; from now on an activity that no
 * activity takes (a relative link) throws ActivityNotFoundException, as on a phone.
 */
fun installBrowser() {
    val app = RuntimeEnvironment.getApplication()
    val browser = android.content.ComponentName("org.test.browser", "org.test.browser.Browser")
    shadowOf(app.packageManager).addActivityIfNotPresent(browser)
    shadowOf(app.packageManager).addIntentFilterForActivity(browser, android.content.IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https")
    })
    shadowOf(app).checkActivities(true)
}
