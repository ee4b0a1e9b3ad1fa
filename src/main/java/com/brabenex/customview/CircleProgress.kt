/*
 * Each property setter calls invalidate, so setting max, progress or either color redraws the
 * view. onDraw reuses one paint and one oval. It paints the whole ring in the unfinished color,
 * then draws the finished arc over it.
 */
package com.brabenex.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top in [finishedStrokeColor] as [progress] goes from 0 to
 * [max]; the rest of the ring is drawn in [unfinishedStrokeColor].
 */
class CircleProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = STROKE_WIDTH_DP * resources.displayMetrics.density
    }
    private val oval = RectF()

    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            // Clamps to 0..max, so with max 100 a value of 130 stores 100 and -5 stores 0.
            // coerceIn throws if max is negative.
            field = value.coerceIn(0, max)
            invalidate()
        }

    var finishedStrokeColor: Int = Color.parseColor("#FF2E7D32")
        set(value) {
            field = value
            invalidate()
        }

    var unfinishedStrokeColor: Int = Color.parseColor("#FFE0E0E0")
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth / 2
        // Insetting by half the stroke keeps the stroke inside the view's bounds.
        oval.set(inset, inset, width - inset, height - inset)
        paint.color = unfinishedStrokeColor
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = finishedStrokeColor
        // Start angle -90 is the top, so progress 25 of max 100 sweeps 90 degrees clockwise to the
        // right side.
        canvas.drawArc(oval, -90f, 360f * progress / max, false, paint)
    }

    private companion object {
        const val STROKE_WIDTH_DP = 6f
    }
}
