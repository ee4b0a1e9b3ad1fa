/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the periodic reads of a paired device's XML.
 */
package com.garmin.health

object DeviceXmlUpdates {
    interface XmlUpdateScheduler {
        fun startUpdates(macAddress: String, periodMinutes: Long) {
            scheduleUpdate(macAddress, periodMinutes)
        }

        fun restartUpdates(macAddress: String, periodMinutes: Long) {
            cancelUpdate(macAddress, periodMinutes)
            scheduleUpdate(macAddress, periodMinutes)
        }

        fun stopUpdates(macAddress: String) {
            cancelUpdate(macAddress, 0)
        }

        fun cancelUpdate(macAddress: String, periodMinutes: Long)

        fun scheduleUpdate(macAddress: String, periodMinutes: Long)
    }
}
