/*
 * Binds a back-camera preview and an optional frame analyzer to a lifecycle, and computes the
 * centred reticle rectangle that the analyzer uses to filter barcodes and the barcode graphics use
 * for drawing. setupCamera reads the preview view's size and display, so it needs a view that is
 * laid out and attached. Both use cases share one target aspect ratio and rotation.
 */
package com.zallatra.android.design.camera.utils

import android.content.Context
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.RectF
import android.util.DisplayMetrics
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.zallatra.android.design.camera.widget.GraphicOverlay
import java.util.concurrent.ExecutorService
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

object CameraUtils {
    private const val RATIO_4_3_VALUE = 4.0 / 3.0
    private const val RATIO_16_9_VALUE = 16.0 / 9.0
    /**
     * Fractions of the overlay's width and height taken up by the reticle box.
     */
    private const val OVERLAY_WIDTH_PERCENT = .8F
    private const val OVERLAY_HEIGHT_PERCENT = .6F

    fun isPortraitMode(context: Context): Boolean {
        return context.resources.configuration.orientation == ORIENTATION_PORTRAIT
    }

    fun setupCamera(
        lifecycleOwner: LifecycleOwner,
        cameraExecutor: ExecutorService,
        cameraProvider: ProcessCameraProvider,
        previewView: PreviewView,
        analyzer: ImageAnalysis.Analyzer? = null,
    ) {
        // Unbinding first means a repeated call replaces the previous use cases instead of adding
        // to them.
        cameraProvider.unbindAll()
        // Display
        val metrics = DisplayMetrics().also { previewView.display.getRealMetrics(it) }
        val screenAspectRatio = aspectRatio(previewView.width, previewView.height)
        val rotation = previewView.display.rotation

        // Preview
        val preview = Preview.Builder().setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation).build()
        val cameraSelector = CameraSelector.Builder().requireLensFacing(
            CameraSelector.LENS_FACING_BACK
        ).build()

        // ImageAnalysis
        val imageAnalysis = ImageAnalysis.Builder().setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation).build()
            .also { useCase ->
                analyzer?.let {
                    // Frames are delivered on cameraExecutor; without an analyzer the analysis use
                    // case is still bound, but nothing consumes its frames.
                    useCase.setAnalyzer(cameraExecutor, it)
                }
            }
        preview.setSurfaceProvider(previewView.surfaceProvider)

        val useCaseGroup = UseCaseGroup.Builder()
            .addUseCase(preview)
            .addUseCase(imageAnalysis).apply {
                // When the view supplies a viewport, both use cases get it, so analysed frames are
                // cropped like the visible preview.
                previewView.viewPort?.let { setViewPort(it) }
            }
            .build()

        cameraProvider.bindToLifecycle(
            lifecycleOwner,
            cameraSelector,
            useCaseGroup
        )
    }

    /**
     * Picks whichever standard ratio is closer to the long-side to short-side ratio, with ties
     * going to 4:3. A 1080x2400 view gives 2.22, which is 0.44 from 16:9 and 0.89 from 4:3, so
     * 16:9; a square view gives 1.0 and so 4:3.
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        val previewRatio = max(width, height).toDouble() / min(width, height)
        return if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(
                previewRatio - RATIO_16_9_VALUE
            )
        ) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }

    /**
     * The box is 80% of the width and 60% of the height, centred: a 1000x2000 overlay gives left
     * 100, top 400, right 900, bottom 1600. Before layout the overlay size is 0 and the box is
     * empty.
     */
    fun getBarcodeReticleBox(overlay: GraphicOverlay): RectF {
        val overlayWidth: Float = overlay.width.toFloat()
        val overlayHeight: Float = overlay.height.toFloat()
        val boxWidth: Float = overlayWidth * OVERLAY_WIDTH_PERCENT
        val boxHeight: Float = overlayHeight * OVERLAY_HEIGHT_PERCENT
        val cx = overlayWidth / 2
        val cy = overlayHeight / 2
        return RectF(cx - boxWidth / 2, cy - boxHeight / 2, cx + boxWidth / 2, cy + boxHeight / 2)
    }
}
