/*
 * Runs BarcodeAnalyzer inside a real ImageAnalysis use case, bound to a lifecycle that is already
 * resumed. The camera provider is given a still picture through showPicture. Each scan lays out a
 * GraphicOverlay at the same 640 by 480 as that picture, so overlay and frame coordinates
 * coincide. The listener fields record every state and every detected value in order; the tests
 * compare the last state and the whole list of values. All use cases are unbound after each test,
 * so each bind starts from a fresh provider state.
 */
package com.zallatra.android.design.camera.analyzer

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.EAN13Writer
import com.zallatra.android.design.camera.model.ScanState
import com.zallatra.android.design.camera.widget.GraphicOverlay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The barcode scan: a frame from the camera goes through the analyzer, and only a barcode inside the
 * reticle box is reported.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BarcodeAnalyzerTest {

    /**
     * Every state the analyzer sets, in order; the tests look only at the last one.
     */
    private val states = mutableListOf<ScanState>()
    /**
     * Every value reported, kept as a list so that a repeated report of the same barcode would
     * fail the equality check.
     */
    private val detected = mutableListOf<String?>()
    private val listener = object : BarcodeListener {
        override fun setWorkflowState(state: ScanState) {
            states.add(state)
        }

        override fun barcodeDetected(barcodeValue: String?) {
            detected.add(barcodeValue)
        }
    }

    /**
     * The provider from getInstance is one per process, so use cases bound in one test would
     * otherwise stay bound in the next.
     */
    @After
    fun unbind() {
        ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication()).get().unbindAll()
    }

    /**
     * Binds one analysis use case to a picture whose barcode has its top-left corner at the given
     * pixel. It then drains the main looper so the analysis and listener calls finish before the
     * assertions.
     */
    private fun scan(barcodeLeft: Int, barcodeTop: Int) {
        val overlay = GraphicOverlay(RuntimeEnvironment.getApplication())
        overlay.layout(0, 0, WIDTH, HEIGHT)
        overlay.setCameraInfo(WIDTH, HEIGHT)
        val analysis = ImageAnalysis.Builder().build()
        // This executor runs each task immediately on the calling thread, so analysis happens
        // during the looper drain below and not on a background thread.
        analysis.setAnalyzer({ it.run() }, BarcodeAnalyzer(overlay, listener))
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle(): Lifecycle = registry
        }
        val provider = ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication()).get()
        ProcessCameraProvider.showPicture(picture(barcodeLeft, barcodeTop))
        provider.bindToLifecycle(owner, CameraSelector.Builder().build(), UseCaseGroup.Builder().addUseCase(analysis).build())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun barcodeInsideTheReticleIsReportedAndTheSearchStarts() {
        // At (170, 165) the 300 by 150 barcode spans x 170 to 469 and y 165 to 314, around the
        // frame's centre at (320, 240).
        scan(barcodeLeft = 170, barcodeTop = 165)

        assertEquals(listOf("4006381333931"), detected)
        assertEquals(ScanState.SEARCHING, states.last())
    }

    @Test
    fun barcodeOutsideTheReticleKeepsDetecting() {
        // At the corner the barcode covers x 0 to 299 and y 0 to 149, away from the centre, so
        // nothing is reported and the state stays DETECTING.
        scan(barcodeLeft = 0, barcodeTop = 0)

        assertEquals(emptyList<String?>(), detected)
        assertEquals(ScanState.DETECTING, states.last())
    }

    /** A white picture of the camera's size with an EAN-13 barcode at the given place. */
    private fun picture(left: Int, top: Int): Bitmap {
        // The writer returns a matrix at least 300 by 150, padding the bars with quiet zone, and
        // the loop below uses the matrix's own size.
        val matrix = EAN13Writer().encode("4006381333931", BarcodeFormat.EAN_13, 300, 150)
        val pixels = IntArray(WIDTH * HEIGHT) { Color.WHITE }
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            // The index is row-major: matrix pixel (x, y) lands at (left + x, top + y). left plus
            // the matrix width must therefore stay within 640, and top plus its height within 480.
            if (matrix[x, y]) pixels[(top + y) * WIDTH + left + x] = Color.BLACK
        }
        return Bitmap.createBitmap(pixels, WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
    }

    /**
     * One frame size is shared by the overlay layout, its camera info and the picture; changing
     * one without the others would misalign the barcode against the reticle.
     */
    private companion object {
        const val WIDTH = 640
        const val HEIGHT = 480
    }
}
