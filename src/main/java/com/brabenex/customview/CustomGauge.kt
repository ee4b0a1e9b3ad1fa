/*
 * Draws a round gauge: a background arc in the stroke color, then a second arc from the start
 * angle whose length is proportional to the current value, with the value centered and a title at
 * the bottom edge. The two-argument constructor reads the styled attributes and then calls init(),
 * which builds the paints from those fields. The endValue setter turns the sweep and value range
 * into degrees per unit. The value setter uses that step to move the arc's end point and picks the
 * arc color from fixed value bands before asking for a redraw.
 */
package com.brabenex.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.brabenex.R

import kotlin.math.abs

class CustomGauge : View {

    constructor(context: Context) : super(context) {
        init()
    }

    @SuppressLint("ResourceAsColor")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val styleable = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomGauge,
            0, 0
        )

        // Attributes are read by index into the CustomGauge styleable array, each with a fallback
        // used when the attribute is absent.
        strokeWidth = styleable.getDimension(8, 10f)
        strokeColor = styleable.getColor(
            7,
            ContextCompat.getColor(context, android.R.color.darker_gray)
        )

        // The paint does not exist yet, so init() applies the round cap later if this string is
        // non-empty.
        gaugeStrokeCap = styleable.getString(6)

        startAngle = styleable.getInt(4, 0)
        sweepAngle = styleable.getInt(9, 360)
        startValue = styleable.getInt(5, 0)
        // Goes through the endValue setter, which divides by (end - start) using the sweep and
        // start value just assigned, so this must stay after those lines; for example, sweep 270,
        // start 0 and end 100 give 2.7 degrees per unit.
        endValue = styleable.getInt(1, 100)
        gaugeTitle = styleable.getString(10)
        gaugeTextSize = styleable.getDimensionPixelSize(13, 0)
        gaugeTitleSize = styleable.getDimensionPixelSize(11, 0)
        gaugeValue = styleable.getInt(12, 0)
        gaugeFont = styleable.getString(14)
        gaugeTypeface = ResourcesCompat.getFont(context, R.font.hk_grotesk_regular)
        gaugeTypefaceBold = ResourcesCompat.getFont(context, R.font.hk_grotesk_semibold)
        paintNormalColor =
            styleable.getColor(3, ContextCompat.getColor(context, android.R.color.white))
        paintMediumColor =
            styleable.getColor(2, ContextCompat.getColor(context, android.R.color.white))
        paintAbnormalColor =
            styleable.getColor(
                0,
                ContextCompat.getColor(context, android.R.color.white)
            )
        // Until a value is set, the value arc uses the normal color.
        pointStartColor = paintNormalColor
        pointEndColor = paintNormalColor
        styleable.recycle()

        init()
    }

    private var strokeWidth = 0f
    private var strokeColor = 0
    private var startAngle = 0
    private var sweepAngle = 0
    private var startValue = 0
    private var gaugeEndValue = 0

    private var gaugeTitle: String? = null
    private var gaugeTextSize = 0
    private var gaugeTitleSize = 0
    private var gaugeValue = 0
    private var gaugeFont: String? = null
    var value: Int
        get() = gaugeValue
        set(value) {
            gaugeValue = value
            // For example, start angle 135, value 50, start value 0 and a step of 2.7 give 135 +
            // 135 = 270 degrees, truncated to an Int.
            gaugePoint = (startAngle + (gaugeValue - startValue) * gaugePointAngle).toInt()
            setPaintColors()
            invalidate()
        }
    private lateinit var gaugePaint: Paint
    private lateinit var textPaint: Paint
    private lateinit var titlePaint: Paint
    private lateinit var gaugeRect: RectF
    private var gaugeTypeface: Typeface? = null
    private var gaugeTypefaceBold: Typeface? = null
    private var paintNormalColor = 0
    private var paintMediumColor = 0
    private var paintAbnormalColor = 0
    private var pointStartColor = 0
    private var pointEndColor = 0

    private var gaugePoint = 0
    private var gaugePointAngle = 0.0

    private fun init() {

        gaugePaint = Paint()
        textPaint = Paint()
        titlePaint = Paint()

        textPaint.color = strokeColor
        titlePaint.color = strokeColor
        gaugePaint.color = strokeColor
        gaugePaint.strokeWidth = strokeWidth
        gaugePaint.isAntiAlias = true

        if (!TextUtils.isEmpty(gaugeStrokeCap)) {
            gaugePaint.strokeCap = Paint.Cap.ROUND
        }

        gaugePaint.style = Paint.Style.STROKE

        gaugeRect = RectF()
        // The end point starts at the start angle, so the value arc has zero length until a value
        // arrives.
        gaugePoint = startAngle

        titlePaint.textSize = gaugeTitleSize.toFloat()
        textPaint.textSize = gaugeTextSize.toFloat()
        // The text and title are drawn in black, whatever stroke color was read.
        textPaint.color = Color.BLACK
        titlePaint.color = Color.BLACK
        textPaint.typeface = gaugeTypefaceBold
        titlePaint.typeface = gaugeTypeface
        textPaint.textAlign = Paint.Align.CENTER
        titlePaint.textAlign = Paint.Align.CENTER
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius: Float
        val width: Float = if (width < height) {
            width.toFloat()
        } else {
            height.toFloat()
        }
        // The arc's bounding square has side equal to the shorter view side minus two stroke
        // widths, so the stroke fits inside the view.
        radius = width - 2 * strokeWidth
        width
            .compareTo(height)


        // Sets a square of side radius centred in the view: with a 300×200 view and stroke 10, the
        // side is 180 and the rect is 60, 10, 240, 190.
        gaugeRect[(getWidth() - 2 * strokeWidth) / 2 - radius / 2 + strokeWidth, (getHeight() - 2 * strokeWidth) / 2 - radius / 2 + strokeWidth, (getWidth() - 2 * strokeWidth) / 2 - radius / 2 + strokeWidth + radius] =
            (getHeight() - 2 * strokeWidth) / 2 - radius / 2 + strokeWidth + radius

        gaugePaint.setColor(strokeColor)
        // The shared paint still holds the gradient from the last draw, so it is cleared before
        // the background arc.
        gaugePaint.setShader(null)
        canvas.drawArc(
            gaugeRect,
            startAngle.toFloat(),
            sweepAngle.toFloat(),
            false,
            gaugePaint
        )
        gaugePaint.setColor(pointStartColor)
        // Both gradient colors come from setPaintColors, which always sets them equal, so the
        // value arc is one solid color.
        gaugePaint.setShader(
            LinearGradient(
                getWidth().toFloat(), getHeight().toFloat(), 0f, 0f,
                pointEndColor, pointStartColor, Shader.TileMode.CLAMP
            )
        )


        // The sweep is measured from the start angle, so the arc ends at gaugePoint.
        canvas.drawArc(
            gaugeRect,
            startAngle.toFloat(),
            gaugePoint - startAngle.toFloat(),
            false,
            gaugePaint
        )

        // The title's baseline sits on the bottom edge of the view.
        canvas.drawText(gaugeTitle ?: "", getWidth() / 2f, height.toFloat(), titlePaint)

        val text = getGaugeReading()

        canvas.drawText(text, getWidth() / 2f, height / 2f, textPaint)

        gaugePoint = (startAngle + (gaugeValue - startValue) * gaugePointAngle).toInt()

        // Calling invalidate here schedules another draw, so the view keeps redrawing.
        invalidate()
    }

    /**
     * A value of exactly zero is shown as "--" rather than "0".
     */
    private fun getGaugeReading(): String {
        var text = "--"
        if (gaugeValue != 0) text = gaugeValue.toString()
        return text
    }

    private fun setPaintColors() {
        // The bands use the raw value, not the start or end value: 1 to 39 takes the abnormal
        // color, 40 to 79 the medium color, and 0, negatives and 80 and up take the normal color.
        if (gaugeValue in 1..39) {
            pointStartColor = paintAbnormalColor
            pointEndColor = paintAbnormalColor
        } else if (gaugeValue in 40..79) {
            pointStartColor = paintMediumColor
            pointEndColor = paintMediumColor
        } else {
            pointStartColor = paintNormalColor
            pointEndColor = paintNormalColor
        }
    }

    private var gaugeStrokeCap: String? = null
        set(mGaugeStrokeCap) {
            field = mGaugeStrokeCap
            // The paint does not exist yet while the attributes are being read
            if (::gaugePaint.isInitialized) {
                // Any string, whatever its content, gives a round cap.
                gaugePaint.strokeCap = Paint.Cap.ROUND
            }
        }

    private var endValue: Int
        get() = gaugeEndValue
        set(endValue) {
            gaugeEndValue = endValue
            gaugePointAngle = abs(sweepAngle)
                .toDouble() / (gaugeEndValue - startValue)
            invalidate()
        }
}
