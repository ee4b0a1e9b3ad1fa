package com.zallatra.android.design.camera.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A view drawn over the camera preview. It holds the graphics to draw and maps rectangles from the
 * camera image's coordinates to its own, the preview filling the view as a centre crop.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** One thing drawn on the overlay. */
    abstract class Graphic(protected val overlay: GraphicOverlay) {
        protected val context: Context = overlay.context

        abstract fun draw(canvas: Canvas)
    }

    private val graphics = mutableListOf<Graphic>()
    private var imageWidth = 0
    private var imageHeight = 0

    /** The size of the camera images whose rectangles translateRect maps. */
    fun setCameraInfo(imageWidth: Int, imageHeight: Int) {
        this.imageWidth = imageWidth
        this.imageHeight = imageHeight
        postInvalidate()
    }

    fun add(graphic: Graphic) {
        synchronized(graphics) { graphics.add(graphic) }
    }

    fun clear() {
        synchronized(graphics) { graphics.clear() }
        postInvalidate()
    }

    fun translateRect(rect: Rect): RectF {
        if (imageWidth == 0 || imageHeight == 0) return RectF(rect)
        val scale = maxOf(width.toFloat() / imageWidth, height.toFloat() / imageHeight)
        val dx = (width - imageWidth * scale) / 2
        val dy = (height - imageHeight * scale) / 2
        return RectF(rect.left * scale + dx, rect.top * scale + dy, rect.right * scale + dx, rect.bottom * scale + dy)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(graphics) { graphics.toList() }.forEach { it.draw(canvas) }
    }
}
