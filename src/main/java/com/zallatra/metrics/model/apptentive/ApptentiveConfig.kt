/*
 * Holds the Apptentive key and signature together as one value.
 */
package com.zallatra.metrics.model.apptentive

data class ApptentiveConfig(val apptentiveKey: String, val apptentiveSignature: String)
