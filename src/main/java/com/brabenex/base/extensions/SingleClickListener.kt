package com.brabenex.base.extensions

import android.os.SystemClock
import android.view.View

/**
 * Runs [action] on a click and ignores further clicks on the view for [intervalMs] after it, so a
 * double tap starts one action only.
 */
fun View.setOnSingleClickListener(intervalMs: Long = 1000L, action: (View) -> Unit) {
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == null || now - lastClick!! >= intervalMs) {
            lastClick = now
            action(it)
        }
    }
}
