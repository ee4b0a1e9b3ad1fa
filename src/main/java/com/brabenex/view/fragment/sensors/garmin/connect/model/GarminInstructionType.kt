/*
 * Enumerates seven instruction types, SETUP_GCM_OVERVIEW through FINISH, in declaration order.
 */
package com.brabenex.view.fragment.sensors.garmin.connect.model

enum class GarminInstructionType {
    SETUP_GCM_OVERVIEW,
    SETUP_GCM_STEPS,
    SETUP_CLOUD,
    PAIR_OVERVIEW,
    PAIR_STEPS,
    CONNECTING,
    FINISH;
}
