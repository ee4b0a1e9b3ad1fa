package com.brabenex.base.extensions

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.showIf(condition: Boolean) {
    if (condition) show() else hide()
}

fun View.hideIf(condition: Boolean) = showIf(!condition)

/**
 * Shakes the view sideways by offset pixels each way, repeatCount times, each swing taking
 * duration milliseconds.
 */
fun View.makeMeShake(duration: Int, offset: Int, repeatCount: Int) {
    val shake = TranslateAnimation(-offset.toFloat(), offset.toFloat(), 0f, 0f)
    shake.duration = duration.toLong()
    shake.repeatMode = Animation.REVERSE
    shake.repeatCount = repeatCount
    startAnimation(shake)
}
