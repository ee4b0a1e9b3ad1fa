package com.brabenex.sensors

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.TwinTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Base64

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
 * The seed member's session as the app keeps it once the login screen has logged her in
 * (AccountManagementRepo.login: TwinPreference's login flag and HTTP Basic key, and the platform URL
 * that the server's answer names, its own address).
 */
fun logIn(email: String = "asha@member.test", password: String = "twin-demo-1") {
    TwinApplication.prefs!!.apply {
        isLoggedin = true
        authKey = Base64.getEncoder().encodeToString("$email:$password".toByteArray())
        userPassword = password
    }
    SessionStorage.setPlatformUrl(TwinTestRunner.backend.url())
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
