package com.zallatra.android.design.camera.widget.barcode

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.zallatra.android.design.camera.widget.GraphicOverlay

/**
 * Moves the scanner line of the barcode reticle down the box and back while a barcode is sought:
 * rippleSizeScale runs from 0 to 1 and back, redrawing the overlay each step.
 */
class CameraReticleAnimator(private val overlay: GraphicOverlay) {

    var rippleSizeScale = 0f
        private set

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = DURATION_MS
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
        interpolator = LinearInterpolator()
        addUpdateListener {
            rippleSizeScale = it.animatedValue as Float
            overlay.postInvalidate()
        }
    }

    fun start() {
        if (!animator.isRunning) animator.start()
    }

    fun cancel() {
        animator.cancel()
        rippleSizeScale = 0f
    }

    private companion object {
        const val DURATION_MS = 1500L
    }
}
