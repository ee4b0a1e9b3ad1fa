/*
 * Describes a step type by its sequence number, process type and display text.
 */
package com.zallatra.rest.android.model

data class OpsStepTypeDTO(
    val sequenceNumber: Int,
    val processType: String,
    val display: String
)
