/*
 * Describes a sensor: name, steps as text, nullable Int image, fixed type and address.
 */
package com.brabenex.model

data class SensorModel(
    var sensorname: String,
    var steps: String,
    var sensorImage: Int?,
    val sensorType: String,
    val address: String
)
