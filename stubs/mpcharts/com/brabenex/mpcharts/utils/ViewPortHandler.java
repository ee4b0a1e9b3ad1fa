/* Stand-in, see data/Entry.kt: the rectangle of a chart that its data is drawn in. */
package com.brabenex.mpcharts.utils;

import android.graphics.RectF;

/**
 * Keeps no zoom or pan matrix, unlike the library's handler.
 */
public class ViewPortHandler {
    private final RectF mContentRect = new RectF();

    public void setContent(float left, float top, float right, float bottom) { mContentRect.set(left, top, right, bottom); }

    public RectF getContentRect() { return mContentRect; }

    public float contentLeft() { return mContentRect.left; }

    public float contentTop() { return mContentRect.top; }

    public float contentRight() { return mContentRect.right; }

    public float contentBottom() { return mContentRect.bottom; }

    public float contentWidth() { return mContentRect.width(); }

    public float contentHeight() { return mContentRect.height(); }
}
