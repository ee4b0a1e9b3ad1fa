/*
 * Feeds every touch event to a GestureDetector and classifies flings by their dominant axis. A
 * fling counts only if it travels more than 100 px along that axis at more than 100 px per second.
 * Subclasses must handle left and right swipes. The top and bottom handlers are final and empty,
 * so vertical swipes are recognised but do nothing.
 */
package com.brabenex.customview

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

abstract class OnSwipeTouchListener(ctx: Context?) : View.OnTouchListener {
    private val gestureDetector: GestureDetector
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            // Returning true on the down event lets the detector go on to report the fling.
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            var result = false
            // The first event can be null if the detector never saw the down event, in which case
            // the fling is ignored.
            if (e1 == null) return result
            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // Ties go to the vertical branch; for example, diffX 150 and diffY -40 is
                // horizontal, and it is a right swipe if the x velocity is over 100.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                        // Returning true marks the event as consumed.
                        result = true
                    }
                } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        onSwipeBottom()
                    } else {
                        onSwipeTop()
                    }
                    result = true
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return result
        }
    }

    abstract fun onSwipeRight()
    abstract fun onSwipeLeft()
    fun onSwipeTop() {}
    fun onSwipeBottom() {}

    companion object {
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }

    init {
        gestureDetector = GestureDetector(ctx, GestureListener())
    }
}
