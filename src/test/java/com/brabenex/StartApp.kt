package com.brabenex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README, "Start"): the app as a phone launches it, under Robolectric, with stubs/backend
 * on loopback (TwinTestRunner). Robolectric creates the Application the manifest names; this then asks the
 * PackageManager for the launcher activity, starts it, follows the activities each screen starts, lets the
 * main looper and the app's background work settle, prints what the last screen shows and saves its picture
 * to target/start/screen.png. Not a test: surefire runs it only when asked, `-Dtest=StartApp`.
 */
@RunWith(TwinTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("start: application ${app.javaClass.name}, backend ${System.getProperty("twin.server.url")}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity (MAIN/LAUNCHER)")
        var activity: Activity? = null
        var screens = 0
        while (intent != null && screens < 8) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            println("start: activity ${cls.name}")
            val current = Robolectric.buildActivity(cls, intent).setup().get()
            activity = current
            screens++
            settle(current)
            intent = shadowOf(app).nextStartedActivity?.takeIf { it.component?.packageName == app.packageName }
        }
        val root = activity!!.window.decorView
        println("start: screen of ${activity.javaClass.name}")
        print(StringBuilder().also { describe(root, "  ", it) })
        val png = File("target/start/screen.png").apply { parentFile!!.mkdirs() }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: picture ${png.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    /** Runs the main looper and waits for the app's background threads, until the screen stays the same. */
    private fun settle(activity: Activity) {
        var last = ""
        var same = 0
        val deadline = System.currentTimeMillis() + 20_000
        while (same < 5 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            val now = StringBuilder().also { describe(activity.window.decorView, "", it) }.toString()
            if (now == last) same++ else { same = 0; last = now }
        }
    }

    /** Texts, fields and buttons on the screen, one a line, in the order they are laid out. */
    private fun describe(view: View, indent: String, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        val name = view.id.takeIf { it != View.NO_ID }?.let { runCatching { view.resources.getResourceEntryName(it) }.getOrNull() }
        val label = when (view) {
            is EditText -> "field [${view.text}] hint [${view.hint ?: ""}]"
            is CompoundButton -> "toggle ${if (view.isChecked) "on" else "off"} [${view.text}]"
            is Button -> "button [${view.text}]"
            is TextView -> view.text.takeIf { it.isNotBlank() }?.let { "text [$it]" } ?: if (view.isClickable) "button [${view.contentDescription ?: name ?: ""}]" else null
            is ImageButton -> "button [${view.contentDescription ?: name ?: ""}]"
            else -> if (view !is ViewGroup && view.isClickable) "button [${view.contentDescription ?: name ?: ""}]" else null
        }
        if (label != null) out.append(indent).append(label).append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), indent, out)
    }
}
