/*
 * Enumerates seven instruction stages, declared in order from REVIEW_GCM to FINISH.
 */
package com.brabenex.view.fragment.sensors.garmin.connect.model

enum class GarminInstruction {
    REVIEW_GCM,
    CONNECT_GCM_STEPS,
    CONNECT_CLOUD,
    REVIEW_PAIR_SENSOR,
    PAIR_STEPS,
    CONNECTING,
    FINISH
}
