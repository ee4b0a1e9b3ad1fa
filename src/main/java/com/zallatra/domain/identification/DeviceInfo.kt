package com.zallatra.domain.identification

/**
 * Model class that represents device related information
 *
 * @property manufacturer is the brand name of the device
 * @property model is the specific model name of the device
 * @property frameworkApiVersion is the device's api version integer
 */
data class DeviceInfo(
    val manufacturer: String,
    val model: String,
    val frameworkApiVersion: Int
)
