package com.brabenex.speech.ui

import android.graphics.Canvas

/**
 * interface for objects that can be drawn to the canvas
 */
interface Sprite {
    /**
     * Draws this object onto the given canvas.
     */
    fun draw(canvas: Canvas)
}
