/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a filter of the packets a device sends.
 */
package com.garmin.health

interface Capability {
    fun accepts(data: ByteArray): Boolean
}
