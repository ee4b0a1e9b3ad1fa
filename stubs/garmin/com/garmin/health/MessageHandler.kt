/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): handles the protobuf messages that a device sends.
 */
package com.garmin.health

import android.content.Context

interface MessageHandler {
    fun isCapable(proto: ProtoPackage.ProtoMessage, deviceId: Long, macAddress: String, capabilities: Set<Capability>): Boolean

    fun dispatchMessage(context: Context, deviceId: Long, macAddress: String, requestId: Int, message: ProtoPackage.ProtoMessage)
}
