/*
 * Draws one circle that follows isChecked: a gray outline when false, a filled disc with a white
 * tick when true. Taps and setChecked both go through the isChecked setter, which redraws and then
 * calls any listener only when the value actually changes.
 */
package com.brabenex.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * A round check box: an outlined circle when unchecked, a filled circle with a tick when checked.
 * A tap toggles it and tells the listener.
 */
class SmoothCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(checkBox: SmoothCheckBox, isChecked: Boolean)
    }

    private var listener: OnCheckedChangeListener? = null
    private val density = resources.displayMetrics.density
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * density }
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
        color = Color.WHITE
    }

    var isChecked: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            invalidate()
            // The listener runs after the field is set, so reading isChecked inside it gives the
            // new value.
            listener?.onCheckedChanged(this, value)
        }

    init {
        isClickable = true
        setOnClickListener { isChecked = !isChecked }
    }

    /** Sets the state; the tick is drawn at once whether or not [animate] is asked for. */
    fun setChecked(checked: Boolean, animate: Boolean) {
        isChecked = checked
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (DEFAULT_SIZE_DP * density).toInt()
        // resolveSize keeps the 24dp default unless the spec forbids it: at density 3 the default
        // is 72px, an AT_MOST of 50 gives 50, and an EXACTLY spec wins outright.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // Insetting by the stroke width keeps the outline inside the view: a 72px square with a
        // 6px stroke gives radius 30.
        val radius = minOf(width, height) / 2f - circlePaint.strokeWidth
        val cx = width / 2f
        val cy = height / 2f
        // One paint serves both states, so style and color are set on every draw.
        circlePaint.style = if (isChecked) Paint.Style.FILL else Paint.Style.STROKE
        circlePaint.color = if (isChecked) CHECKED_COLOR else Color.GRAY
        canvas.drawCircle(cx, cy, radius, circlePaint)
        if (isChecked) {
            // Tick points are fractions of the radius, so the tick scales with the circle.
            val tick = Path().apply {
                moveTo(cx - radius * 0.45f, cy)
                lineTo(cx - radius * 0.1f, cy + radius * 0.35f)
                lineTo(cx + radius * 0.45f, cy - radius * 0.3f)
            }
            canvas.drawPath(tick, tickPaint)
        }
    }

    private companion object {
        const val DEFAULT_SIZE_DP = 24
        val CHECKED_COLOR = Color.parseColor("#FF2E7D32")
    }
}
