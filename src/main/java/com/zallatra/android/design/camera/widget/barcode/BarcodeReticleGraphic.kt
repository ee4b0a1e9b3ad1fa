/*
 * Draws the base reticle and then a thin horizontal bar that sweeps between the top and bottom of
 * the box as the animator's rippleSizeScale changes. The scale is read on every draw, so the bar
 * moves only when the overlay is redrawn.
 */
package com.zallatra.android.design.camera.widget.barcode

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat
import com.zallatra.android.design.R
import com.zallatra.android.design.camera.widget.GraphicOverlay

/**
 * Inset of the bar from the box edges, in pixels.
 */
private const val SCANNER_LINE_MARGIN_HEIGHT = 20
private const val SCANNER_LINE_MARGIN_WIDTH = 20

/** Overlay which renders the barcode reticle, which indicates the user should frame a barcode.  */
class BarcodeReticleGraphic(
    overlay: GraphicOverlay,
    private val animator: CameraReticleAnimator,
) : BarcodeGraphicBase(overlay) {
    /** Paint used to draw the scanning bar.  */
    private val ripplePaint: Paint

    private val rippleSizeOffset: Int
    private val rippleStrokeWidth: Int
    private val rippleAlpha: Int
    private val dp1: Float

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        canvas.apply {
            // The bar is four times the divider_height dimension tall.
            val rippleHalfHeight = dp1 * 2
            // The bar centre maps the scale onto the box height less both margins: with top 400,
            // bottom 1600 and scale 0.5 it is 400 + 20 + 1160 × 0.5 = 1000. A scale of 0 gives 420
            // and a scale of 1 gives 1580.
            val rippleCenterY = boxRect.top + SCANNER_LINE_MARGIN_HEIGHT +
                    (boxRect.bottom - boxRect.top - SCANNER_LINE_MARGIN_HEIGHT * 2) *
                    animator.rippleSizeScale
            drawRoundRect(
                RectF(
                    boxRect.left + SCANNER_LINE_MARGIN_WIDTH,
                    rippleCenterY - rippleHalfHeight,
                    boxRect.right - SCANNER_LINE_MARGIN_WIDTH,
                    rippleCenterY + rippleHalfHeight
                ),
                boxCornerRadius,
                boxCornerRadius,
                ripplePaint
            )
        }
    }

    init {
        dp1 = overlay.resources.getDimensionPixelOffset(R.dimen.divider_height).toFloat()

        val resources = overlay.resources
        ripplePaint = Paint().apply {
            style = Paint.Style.FILL_AND_STROKE
            color = ContextCompat.getColor(context, R.color.barcode_detect_fill_color)
        }
        rippleSizeOffset = resources.getDimensionPixelOffset(R.dimen.barcode_reticle_ripple_size_offset)
        rippleStrokeWidth = resources.getDimensionPixelOffset(R.dimen.barcode_reticle_ripple_stroke_width)
        rippleAlpha = ripplePaint.alpha
    }
}
