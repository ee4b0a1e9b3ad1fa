package com.brabenex.sensors

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.brabenex.view.fragment.login.MemberLogin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper and lets the app's background work go on until [done], or [millis] pass. */
fun settle(millis: Long = 10_000, done: () -> Boolean = { false }) {
    val deadline = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * The seed member logged in through the app's login screen (MemberLogin); the dashboard that the login
 * starts is left unstarted, so a test's next started activity is the one it asks for.
 */
fun logIn(email: String = "asha@member.test", password: String = "twin-demo-1") {
    MemberLogin.logIn(email, password)
    nextStarted()
}

fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** Starts the activity that [intent] names, as the system does for a started activity. */
fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(type, intent ?: Intent(RuntimeEnvironment.getApplication(), type)).setup().get()
        .also { settle(1000) }

/** The texts that [root] shows, top to bottom. */
fun texts(root: View): List<String> {
    val out = mutableListOf<String>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is android.widget.TextView && view.text.isNotBlank()) out += "${view.text}"
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(root)
    return out
}
