/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the protobuf messages exchanged with a device.
 */
package com.garmin.health

object ProtoPackage {
    class ProtoMessage
}
