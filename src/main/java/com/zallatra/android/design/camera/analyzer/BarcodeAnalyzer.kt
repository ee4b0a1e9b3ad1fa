/*
 * Runs each camera frame through an ML Kit scanner limited to UPC-A, UPC-E, EAN-13 and EAN-8,
 * keeps the first barcode whose box lies fully inside the reticle, redraws the overlay and reports
 * the result to the listener. The isScanning flag lets only one frame be processed at a time, and
 * frames that arrive meanwhile are closed unread. After a match the flag stays set, so analysis
 * pauses until stop() is called. Each path through analyze closes the ImageProxy.
 */
package com.zallatra.android.design.camera.analyzer

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.zallatra.android.design.camera.model.ScanState
import com.zallatra.android.design.camera.utils.CameraUtils
import com.zallatra.android.design.camera.widget.GraphicOverlay
import com.zallatra.android.design.camera.widget.barcode.BarcodeLoadingGraphic
import com.zallatra.android.design.camera.widget.barcode.BarcodeReticleGraphic
import com.zallatra.android.design.camera.widget.barcode.CameraReticleAnimator

class BarcodeAnalyzer(val graphicOverlay: GraphicOverlay, val listener: BarcodeListener) :
    ImageAnalysis.Analyzer {
    private val scanner: BarcodeScanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_UPC_A,
                Barcode.FORMAT_UPC_E,
                Barcode.FORMAT_EAN_13,
                Barcode.FORMAT_EAN_8,
            )
            .build()
    )
    private val cameraReticleAnimator = CameraReticleAnimator(graphicOverlay)
    /**
     * Set when a frame is submitted and cleared on failure, on a frame with no accepted barcode,
     * or by stop(), but not after a match.
     */
    private var isScanning = false


    @ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        imageProxy.image?.let { mediaImage ->
            if (!isScanning) {
                val inputImage =
                    InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
                // Set before process() starts so that frames delivered while the task is pending
                // fall to the else branch and are closed.
                isScanning = true
                scanner.process(inputImage)
                    .addOnSuccessListener { barcodeList ->
                        // Only accept a barcode lying fully inside the reticle box
                        val barcode = barcodeList.firstOrNull {
                            // A barcode with no bounding box is rejected; otherwise its translated
                            // box is tested against the reticle computed from the overlay's
                            // current size.
                            it.boundingBox?.let { rect ->
                                val boxRect = graphicOverlay.translateRect(rect)
                                CameraUtils.getBarcodeReticleBox(graphicOverlay).contains(boxRect)
                            } ?: false
                        }
                        graphicOverlay.clear()

                        if (barcode == null) {
                            cameraReticleAnimator.start()
                            graphicOverlay.add(BarcodeReticleGraphic(graphicOverlay, cameraReticleAnimator))
                            listener.setWorkflowState(ScanState.DETECTING)
                            // Clearing the flag lets the next frame be analysed, so scanning
                            // continues while nothing is in the box.
                            isScanning = false
                        } else {
                            cameraReticleAnimator.cancel()
                            graphicOverlay.add(BarcodeLoadingGraphic(graphicOverlay))
                            listener.setWorkflowState(ScanState.SEARCHING)
                            // rawValue may be null and is passed on as it is; isScanning stays
                            // true here.
                            listener.barcodeDetected(barcode.rawValue)
                        }
                        graphicOverlay.invalidate()
                        imageProxy.close()
                    }
                    .addOnFailureListener {
                        isScanning = false
                        imageProxy.close()
                    }
            } else {
                imageProxy.close()
            }
        } ?: imageProxy.close()
    }

    /**
     * Only re-opens the gate for the next frame; the overlay and animator keep their current
     * state.
     */
    fun stop() {
        isScanning = false
    }
}
