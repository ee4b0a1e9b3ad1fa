/*
 * Extension helpers for fragments, activities, windows and views. They find callback interfaces up
 * the fragment tree, toggle the light status bar flag and show or hide the soft keyboard. They
 * also convert dp to pixels, show snackbars and render a view into a JPEG file shared as a content
 * URI.
 */
package com.brabenex.base.extensions

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.view.Window
import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.zallatra.logging.TwinLogger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

// Looks for a callback of type T among parent fragments, then the activity, then the application.
inline fun <reified T> Fragment.findCallback(): T? {
    var target: Fragment? = parentFragment
    while (target != null) {
        if (target is T) return target
        target = target.parentFragment
    }
    // Returns null when neither the activity nor the application implements T, and also when the
    // fragment is detached and activity is null.
    return activity as? T ?: activity?.application as? T
}

/**
 * Collects only direct children of this fragment that implement T; grandchildren are not searched,
 * and an empty list means none match.
 */
inline fun <reified T> Fragment.findChildCallbacks(): List<T> {
    val list = mutableListOf<T>()
    childFragmentManager.fragments.forEach {
        if (it is T) list.add(it)
    }
    return list
}

@Suppress("DEPRECATION")
fun Window.clearLightStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Masks out just the light status bar bit and keeps the other visibility flags; below API
        // 23 nothing changes.
        decorView.systemUiVisibility =
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

@Suppress("DEPRECATION")
fun Window.enableLightStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

fun Fragment.showKeyboard() {
    requireActivity().showKeyboard()
}

private fun Activity.showKeyboard() {
    // Does nothing when no view has focus, since showSoftInput needs a view to target.
    currentFocus?.let { (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(it, InputMethodManager.SHOW_IMPLICIT) }
}

/**
 * Lays the view out at 900 by 900 pixels and draws it on white into a square bitmap. It writes the
 * bitmap as a JPEG at quality 90 to the external cache under a timestamp file name, then returns
 * the file's FileProvider content URI as a string.
 */
fun Activity.getUriFromBitmap(view: View): String {
    view.measure(
        View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY)
    )
    val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredWidth, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    view.draw(canvas)

    val rounded = RoundedBitmapDrawableFactory.create(resources, bitmap)
    rounded.run {
        cornerRadius = 100f
        setAntiAlias(true)
    }

    val uri: Uri? = try {
        val file = File(externalCacheDir, "${System.currentTimeMillis()}.jpg")
        val outs = FileOutputStream(file)
        rounded.bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, outs)
        outs.close()
        FileProvider.getUriForFile(
            this,
            "com.brabenex.v2.provider",
            file
        )
    } catch (e: IOException) {
        TwinLogger.e { "Error in getting URI" }
        null
    }
    // On IOException the URI is null, so the result is the string "null" rather than an empty
    // string.
    return uri.toString()
}

/** The activity that shows this view, found through the context wrappers around it. */
fun View.getParentActivity(): AppCompatActivity? {
    var current = context
    // Unwraps each ContextWrapper through baseContext; reaching a context that is not a wrapper
    // ends the search with null.
    while (current is ContextWrapper) {
        if (current is AppCompatActivity) return current
        current = current.baseContext
    }
    return null
}

/** The form some binding adapters call [getParentActivity] in. */
@JvmName("parentActivityOf")
fun getParentActivity(view: View): AppCompatActivity? = view.getParentActivity()

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

fun Activity.hideKeyboard() {
    currentFocus?.hideKeyboard()
}

fun Fragment.hideKeyboard() {
    requireActivity().hideKeyboard()
}

/**
 * Converts a dp value to pixels using the display density; for example, 8f on a density of 2 gives
 * 16f.
 */
fun Float.toPx(context: Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        context.resources.displayMetrics
    )
}

/**
 * Shows a snackbar on this view with the given message and one action button.
 */
fun View.showSnackbar(messageRes: Int, length: Int, actionRes: Int, action: (View) -> Unit) {
    Snackbar.make(this, messageRes, length).setAction(actionRes, action).show()
}

