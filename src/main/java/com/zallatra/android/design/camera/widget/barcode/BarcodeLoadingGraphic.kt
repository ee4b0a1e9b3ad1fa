package com.zallatra.android.design.camera.widget.barcode

import android.graphics.Canvas
import com.zallatra.android.design.camera.widget.GraphicOverlay

/** Barcode loading graphic which is used while retrieving a barcode's data.  */
class BarcodeLoadingGraphic(overlay: GraphicOverlay)
    : BarcodeGraphicBase(overlay) {

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // While loading, the whole box is outlined in white on top of the corner brackets.
        canvas.drawRoundRect(boxRect, boxCornerRadius, boxCornerRadius, pathPaint)
    }
}
