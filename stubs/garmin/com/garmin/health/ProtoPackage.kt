/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the protobuf messages exchanged with a device.
 */
package com.garmin.health

object ProtoPackage {
    class ProtoMessage(val payload: Payload? = null) {
        fun hasPayload() = payload != null
    }

    /** What a message carries: a request, a response or a notification. */
    class Payload(val request: Any? = null, val response: Any? = null, val notification: Any? = null) {
        fun hasRequest() = request != null

        fun hasResponse() = response != null

        fun hasNotification() = notification != null
    }
}
