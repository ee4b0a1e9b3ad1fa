/*
 * Callback through which the analyzer reports scan state and accepted barcode values.
 */
package com.zallatra.android.design.camera.analyzer

import com.zallatra.android.design.camera.model.ScanState

interface BarcodeListener {
    fun setWorkflowState(state: ScanState)
    fun barcodeDetected(barcodeValue: String?)
}
