package com.brabenex.viewmodel

/**
 * Milliseconds per second; 5 seconds × 1000 = 5000 ms.
 */
const val MILLISECONDS_CONVERSION = 1000L
