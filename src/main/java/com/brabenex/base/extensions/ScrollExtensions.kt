package com.brabenex.base.extensions

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/** Scrolls smoothly until [view], a descendant of this scroll view, sits at the top. */
fun NestedScrollView.smoothScrollTo(view: View) {
    var top = 0
    var current: View = view
    while (current !== this) {
        top += current.top
        current = current.parent as? View ?: return
    }
    smoothScrollTo(0, top)
}

/** Scrolls smoothly until the item at [position] lines up with the list's start. */
fun RecyclerView.smoothSnapToPosition(position: Int) {
    val scroller = object : LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
    }
    scroller.targetPosition = position
    layoutManager?.startSmoothScroll(scroller)
}
