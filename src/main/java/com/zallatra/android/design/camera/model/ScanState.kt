package com.zallatra.android.design.camera.model

/**
 * BarcodeAnalyzer itself only reports DETECTING and SEARCHING.
 */
enum class ScanState {
    DETECTING,  // Ready to detect a new barcode
    SEARCHING,  // Searching for barcode results
    SEARCHED,  // A barcode is detected and searched
    ERROR // An error occurred while searching
}
