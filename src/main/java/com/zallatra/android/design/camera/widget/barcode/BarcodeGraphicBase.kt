package com.zallatra.android.design.camera.widget.barcode

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import androidx.core.content.ContextCompat
import com.zallatra.android.design.R
import com.zallatra.android.design.camera.utils.CameraUtils
import com.zallatra.android.design.camera.widget.GraphicOverlay

/**
 * Each corner bracket arm is this many corner radii long.
 */
private const val CORNER_MULTIPLIER = 5

/** Base class for a barcode graphic in the preview.  */
abstract class BarcodeGraphicBase(overlay: GraphicOverlay) : GraphicOverlay.Graphic(overlay) {
    /** Paint used to draw the boundaries of the camera reticle.  */
    val pathPaint: Paint

    /** Paint used to draw the rounded corner.  */
    private val boxPaint: Paint

    /** Paint used to color the barcode reticle scrim.  */
    private val scrimPaint: Paint

    /** Paint used to erase out the area within the viewfinder to display the camera image.  */
    private val eraserPaint: Paint
    val boxCornerRadius: Float

    /** The region of interest for barcode.  */
    val boxRect: RectF

    /**
     * Order matters: scrim first, then CLEAR paints punch the box out of it, then the border and
     * brackets go on the cleared area.
     */
    override fun draw(canvas: Canvas) {
        // Draw the darkened background.
        canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), scrimPaint)

        // First, draw the barcode reticle to the backing bitmap overlay, and erase the reticle area.
        eraserPaint.setStyle(Paint.Style.FILL)
        canvas.drawRoundRect(boxRect, boxCornerRadius, boxCornerRadius, eraserPaint)

        // Second, erase the border area of the box as well.
        eraserPaint.setStyle(Paint.Style.STROKE)
        // The stroke pass also clears the half of the stroke width lying outside boxRect, which
        // the fill pass leaves dark.
        canvas.drawRoundRect(boxRect, boxCornerRadius, boxCornerRadius, eraserPaint)

        // Then, draw the rounded corner around the exact reticle region. It has both the box paint
        // and the eraser paint applied. Without those two, it will either have a missing stroke line
        // or leave a dark line behind at the exact reticle region.
        canvas.drawRoundRect(boxRect, boxCornerRadius, boxCornerRadius, boxPaint)
        // Four L-shaped brackets. Each moveTo starts a new subpath, so the corners are not joined
        // to each other.
        val path = Path()

        // A corner radius of 8 px gives arms 40 px long.
        path.moveTo(boxRect.left, boxRect.top + boxCornerRadius * CORNER_MULTIPLIER)
        path.lineTo(boxRect.left, boxRect.top)
        path.lineTo(boxRect.left + boxCornerRadius * CORNER_MULTIPLIER, boxRect.top)

        path.moveTo(boxRect.right - boxCornerRadius * CORNER_MULTIPLIER, boxRect.top)
        path.lineTo(boxRect.right, boxRect.top)
        path.lineTo(boxRect.right, boxRect.top + boxCornerRadius * CORNER_MULTIPLIER)

        path.moveTo(boxRect.left, boxRect.bottom - boxCornerRadius * CORNER_MULTIPLIER)
        path.lineTo(boxRect.left, boxRect.bottom)
        path.lineTo(boxRect.left + boxCornerRadius * CORNER_MULTIPLIER, boxRect.bottom)

        path.moveTo(boxRect.right - boxCornerRadius * CORNER_MULTIPLIER, boxRect.bottom)
        path.lineTo(boxRect.right, boxRect.bottom)
        path.lineTo(boxRect.right, boxRect.bottom - boxCornerRadius * CORNER_MULTIPLIER)
        canvas.drawPath(path, pathPaint)
    }

    /**
     * boxPaint must be built first because eraserPaint and pathPaint copy its stroke width.
     * boxCornerRadius must be set before pathPaint uses it.
     */
    init {
        boxPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.barcode_reticle_stroke)
            style = Paint.Style.STROKE
            strokeWidth =
                context.resources.getDimensionPixelOffset(R.dimen.barcode_reticle_stroke_width)
                    .toFloat()
        }

        scrimPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.barcode_reticle_background)
        }

        eraserPaint = Paint().apply {
            strokeWidth = boxPaint.strokeWidth
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        boxCornerRadius =
            context.resources.getDimensionPixelOffset(R.dimen.barcode_reticle_corner_radius)
                .toFloat()

        pathPaint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = boxPaint.strokeWidth
            // Rounds each bracket elbow to match the box corners.
            pathEffect = CornerPathEffect(boxCornerRadius)
        }

        // Computed once from the overlay size at construction. The analyzer creates a new graphic
        // for each result.
        boxRect = CameraUtils.getBarcodeReticleBox(overlay)
    }
}
